/*
 * Measures and empties the app's internal and external cache folders. getCacheSize adds up every
 * file's length under both folders and formats the total. The external folder is skipped whenever
 * externalCacheDir is null.
 */
package com.melvovan.welvora.common.utils

import android.content.Context
import com.ms123.enginesdk.EngineSDKInit
import java.io.File
import java.util.Locale

object CacheUtil {

    /**
     * Size of the internal and external cache folders, for example "0.00KB" or "1.50MB".
     */
    fun getCacheSize(): String {
        // Needs App.onCreate to have set EngineSDKInit.application first.
        val context = EngineSDKInit.application
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size)
    }

    /**
     * Deletes what the cache folders hold; the folders themselves stay.
     */
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(file: File): Long =
        file.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    private fun formatSize(size: Long): String {
        // Bytes become KB before a unit is chosen: 512 bytes gives "0.50KB", and 1572864 bytes is
        // 1536 KB, which gives "1.50MB".
        val kb = size / 1024.0
        return when {
            // Locale.US keeps the decimal separator a dot whatever the device locale.
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
