package com.melvovan.welvora.ui.myWorks.adapter

/**
 * WorkListFragment must implement this, since MyWorkAdapter stores it under this type.
 */
interface WorkItemCallback {
    fun onWorkItemAction(id: String, type: String, dateTime: String, score: String)
}
