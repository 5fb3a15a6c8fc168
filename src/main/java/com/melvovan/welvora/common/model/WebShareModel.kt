package com.melvovan.welvora.common.model

/**
 * @param   share_copy_link     复制链接
 * @param   share_logo_link     分享的图片大图
 * @param   share_cover_link    分享的图片  封面图
 * @param   share_content       分享的内容
 * @param   share_download_link 下载地址
 * @param   share_title         分享的标题
 * @param   share_web_link      分享的url的链接
 * @param   share_type          分享类型
 */
data class WebShareModel(
        val share_content: String,
        val share_copy_link: String?,
        val share_cover_link: String?,
        val share_download_link: String?,
        val share_logo_link: String,
        val share_title: String,
        val share_type: Int,
        val share_web_link: String
)
