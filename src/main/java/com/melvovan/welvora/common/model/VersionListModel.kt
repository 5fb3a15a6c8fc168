/*
 * Wraps one VersionModel under the field list, which starts null.
 */
package com.melvovan.welvora.common.model

class VersionListModel {
    val list:VersionModel? = null
}
