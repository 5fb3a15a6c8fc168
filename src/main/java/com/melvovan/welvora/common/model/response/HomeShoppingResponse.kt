package com.melvovan.welvora.common.model.response

/**
 * Package:        com.melvovan.welvora.common.model.response
 */
data class HomeShoppingResponse(
    val notice: String,  //展示状态
    val yzgoods_desc: String,  //轮博图描述
    val yzgoods_id: String,  //轮博图商品参数
    val yzgoods_img: String,  //图片地址
    val yzgoods_integral: String,
    val yzgoods_name: String,
    val yzgoods_newprice: String,
    val yzgoods_originalprice: String,
    val yzgoods_tourl: String,  //轮博图跳转地址
    val yzgoods_vipprice: String  //会员权限
)
