package com.melvovan.welvora.common.model.response

/**
 * description:收藏列表实体类
 */
data class StuAlbumCollectionList(val count:Int,val list:List<StuAlbumCollectionModel>?)
