package com.melvovan.welvora.common.model.response

/**
 * Package:        com.melvovan.welvora.common.model.response
 */
data class Honourdata(
    val codemodels_id: String,  //用途: 1.跳转页代码类型  2.首页正文下面宣传图面代码,每次取大于200的动态描述
    val dynamic_content: String,  //动态描述
    val dynamic_id: String,  //动态代码
    val dynamic_listimgurl: String?  //图片地址
)
