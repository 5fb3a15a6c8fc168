package com.melvovan.welvora.media.video.custom

import androidx.media3.datasource.cache.SimpleCache

//全局缓存
object ExoPlayerManager {
    /**
     * Process-wide cache, null until something assigns it.
     */
    var cache: SimpleCache? = null
}
