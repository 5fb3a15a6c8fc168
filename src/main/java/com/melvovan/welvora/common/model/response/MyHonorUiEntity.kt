/*
 * Mutable row model whose style is fixed at construction, next to four STYLE constants; every
 * other field starts null or false and is filled in after creation.
 */
package com.melvovan.welvora.common.model.response

class MyHonorUiEntity(val style: Int) {
    companion object {
        const val STYLE_1 = 0x100001
        const val STYLE_2 = 0x100002
        const val STYLE_3 = 0x100003
        const val STYLE_4 = 0x100004
    }
    var dateItem:String? = null
    var imgUrl:String? = null
    var mMyHonorInfoModel:MyHonorInfoModel? = null
    /**
     * Holds rows of this same type, so a row can nest other rows.
     */
    var miniPicUrlList:List<MyHonorUiEntity>? = null
    var isEdit = false
    /**
     * 选择
     */
    var isSelect = false

}
