/*
 * Keeps one process-wide SimpleCache for media3 playback and builds CacheDataSource factories over
 * it; the cache is created on the first getCache call and stored in cache for every later call.
 */
package com.melvovan.welvora.media.video.custom

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

//全局缓存
@OptIn(UnstableApi::class)
object ExoPlayerManager {
    var cache: SimpleCache? = null

    /**
     * The cache lives in cacheDir/media and evicts least recently used content beyond 100L * 1024
     * * 1024 = 104,857,600 bytes.
     */
    fun getCache(context: Context): SimpleCache =
        cache ?: SimpleCache(
            File(context.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        ).also { cache = it }

    /**
     * Cache misses are fetched through DefaultDataSource.
     */
    fun getCacheDataSourceFactory(context: Context, cache: SimpleCache): CacheDataSource.Factory =
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
}
