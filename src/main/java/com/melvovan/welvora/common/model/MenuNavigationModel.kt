package com.melvovan.welvora.common.model

/*
 *data class 自动生成get和copy
 * */
data class MenuNavigationModel(val navigation_original:String,val navigation_appid:String, val navigation_bagname:String,
val navigation_class:String, val navigation_createtime:String, val navigation_download:String,val navigation_feedid:String,
val navigation_header:String, val navigation_id:String, val navigation_imgurl:String,val navigation_islogin:String,
val navigation_istest:String, val navigation_link:String, val navigation_otherpar:String,val navigation_linktype:String,
val navigation_liveid:String, val navigation_other:String, val navigation_passage:String, val navigation_sort:String,val navigation_status:String,
val navigation_title:String, val navigation_type:String, val navigation_updatetime:String, val navigation_url:String,val navigation_videoid:String,var navigation_ishead:String? = null,var navigation_headname:String? = null){
}
