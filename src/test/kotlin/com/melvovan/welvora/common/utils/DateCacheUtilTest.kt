package com.melvovan.welvora.common.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class DateCacheUtilTest {

    @Test
    fun datesAreYearMonthDayWithZeroPadding() {
        assertEquals("2024-03-05", DateUtil.formatDate(GregorianCalendar(2024, 2, 5).time))
    }

    @Test
    fun cacheSizeCountsNestedFilesAndClearEmptiesIt() {
        val context = RuntimeEnvironment.getApplication()
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        File(context.cacheDir, "a").writeBytes(ByteArray(1024))
        File(context.cacheDir, "img").apply { mkdirs() }.resolve("b").writeBytes(ByteArray(1536))
        assertEquals("2.50KB", CacheUtil.getCacheSize())
        CacheUtil.clearCache(context)
        assertEquals("0.00KB", CacheUtil.getCacheSize())
    }
}
