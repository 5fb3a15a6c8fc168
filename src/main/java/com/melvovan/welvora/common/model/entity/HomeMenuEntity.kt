/*
 * A mutable record tagged by a fixed type. Its string fields and mateModel start as null, and
 * msgCount starts at 0.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.MenuNavigationModel

class HomeMenuEntity(val type: Int) {
    companion object {
        val TYPE_1 = 0x200101
        val TYPE_2 = 0x200102
    }

    var title: String? = null
    var menuId: String? = null
    var msgCount: Int = 0
    var skipType: String? = null
    var img: String? = null
    var mateModel :MenuNavigationModel? = null

}
