/*
 * A mutable holder tagged by a type that is fixed at construction. Every other field starts as
 * null, false, 0 or an empty list, and callers fill them in. The companion lists the type values.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.MenuNavigationModel
import com.melvovan.welvora.common.model.response.HomeAppModel
import com.melvovan.welvora.common.model.response.HomeBannerResponse
import com.melvovan.welvora.common.model.response.MsgModel
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse

class HomeEntity (val type: Int){

    var isGoodsTop: Boolean = false
    var isBanner: Boolean = false
    var isGoodsBottom: Boolean = false
    var schoolClassType: String? = null
    var verticalBanner: List<MineBannerModel>? = null
    var activityBanners: List<HomeBannerResponse>? = null
    var hotClassBanners: List<HomeBannerResponse>? = null
    /**
     * The only list here that is never null, so callers can add items without a null check.
     */
    var mineGoodsArray = mutableListOf<MineBannerModel>()
    var isHotClass = false
    var titleType = 0
    var andShop4Info: List<MineBannerModel>? = null
    var miniMenuList:List<MenuNavigationModel>? =  null
    var bigMenuList:List<MenuNavigationModel>? =  null
    var appInfo:List<HomeAppModel>? =  null
    var mRoleAllInfoResponse: RoleAllInfoResponse? = null
    var mMsgModel: MsgModel? = null
    var mClassCirclesEntity : ClassCirclesEntity? = null
    var isAutoLoopTask = false

    /**
     * These are plain val, not const val, so Java callers read them through Companion getters
     * instead of inlined constants.
     */
    companion object{
        val TYPE_0 = 0x100100
        val TYPE_1 = 0x100101
        val TYPE_2 = 0x100102
        val TYPE_3 = 0x100103
        val TYPE_4 = 0x100104
        val TYPE_5 = 0x100105
        val TYPE_6 = 0x100106
        val TYPE_7 = 0x100107
        val TYPE_8 = 0x100108
        val TYPE_9 = 0x100109

        /**
         * This group uses seven hex digits, so TYPE_11 (0x1001011) is larger than TYPE_9
         * (0x100109) instead of coming right after it.
         */
        val TYPE_11 = 0x1001011
        val TYPE_12 = 0x1001012
        val TYPE_13 = 0x1001013
        val TYPE_14 = 0x1001014
        val TYPE_15 = 0x1001015
        val TYPE_16 = 0x1001016
        val TYPE_17 = 0x1001017
    }
}
