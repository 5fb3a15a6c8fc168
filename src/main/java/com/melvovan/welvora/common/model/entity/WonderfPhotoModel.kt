package com.melvovan.welvora.common.model.entity

/**
 * 精彩生活
 */
data class WonderfPhotoModel(val coverImg_url: String, val media_srcUrl: String, val type: String)
