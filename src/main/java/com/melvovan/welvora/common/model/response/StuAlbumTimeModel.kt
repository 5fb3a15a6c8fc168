package com.melvovan.welvora.common.model.response

/**
 * description:日期归属实体类
 */
data class StuAlbumTimeModel(val album_createtime:String,
                             val album_id:String,
                             val album_name:String,
                             val photo:List<PhotoTimeModel>?,
                             val school_id:String)
