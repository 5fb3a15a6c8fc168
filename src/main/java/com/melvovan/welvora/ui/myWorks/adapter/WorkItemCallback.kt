/*
 * Contract a host implements to receive an action on a work.
 */
package com.melvovan.welvora.ui.myWorks.adapter

interface WorkItemCallback {
    fun onWorkItemAction(type: String?, workId: String, dynamicIdStr: String, classNameStr: String)
}
