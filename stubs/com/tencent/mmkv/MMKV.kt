// Stand-in for MMKV (com.tencent:mmkv): the real library is native code that cannot load on the JVM.
// Holds the values the app stores and keeps them across a restart in a properties file under the
// files dir given to initialize.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    @Synchronized
    fun getString(key: String, defaultValue: String?): String? = values.getProperty(key, defaultValue)

    @Synchronized
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    @Synchronized
    fun getInt(key: String, defaultValue: Int): Int = values.getProperty(key)?.toIntOrNull() ?: defaultValue

    /** A null value removes the key. */
    @Synchronized
    fun putString(key: String, value: String?) {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        save()
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        values.setProperty(key, value.toString())
        save()
    }

    @Synchronized
    fun putInt(key: String, value: Int) {
        values.setProperty(key, value.toString())
        save()
    }

    @Synchronized
    fun allKeys(): Array<String>? = values.stringPropertyNames().toTypedArray()

    @Synchronized
    fun removeValuesForKeys(keys: Array<String>?) {
        keys?.forEach { values.remove(it) }
        save()
    }

    /**
     * Every put rewrites the whole properties file here, where MMKV appends to a memory-mapped
     * file.
     */
    private fun save() {
        file.parentFile?.mkdirs()
        file.outputStream().use { values.store(it, null) }
    }

    companion object {
        private var rootDir: String? = null
        private var default: MMKV? = null

        /** Sets the folder the values live in: "mmkv" under the app's files dir. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").absolutePath
            synchronized(this) {
                rootDir = dir
                default = null
            }
            return dir
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val dir = rootDir ?: error("MMKV is used before initialize(context) set its folder")
            return default ?: MMKV(File(dir, "mmkv.default")).also { default = it }
        }
    }
}
