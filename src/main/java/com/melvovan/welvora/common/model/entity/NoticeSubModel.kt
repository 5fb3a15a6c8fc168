/*
 * Pairs an int type, such as a companion constant, with a JMessageModel that is set after
 * construction.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.JMessageModel

class NoticeSubModel(val type: Int) {
    companion object {
        const val type_1 = 0x20001
        const val type_2 = 0x20002
        const val type_3 = 0x20003
    }

    var mateData : JMessageModel? = null
}
