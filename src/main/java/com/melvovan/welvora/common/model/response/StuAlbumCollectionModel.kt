package com.melvovan.welvora.common.model.response

/**
 * description:收藏列表实体类
 */
data class StuAlbumCollectionModel(val album_id:String?,
                                    val collect_id:String?,
                                    val photos_id:String,
                                    val photos_imgdetial:String?,
                                    val photos_imgurl:String?,
                                    val photos_starlevel:String?,
                                    val photos_videourl:String?)
