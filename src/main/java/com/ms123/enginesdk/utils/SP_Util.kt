/*
 * Wraps the default MMKV store: it reads and writes the language, reads the token, and can wipe
 * all keys but the preserved ones.
 */
package com.ms123.enginesdk.utils

import com.tencent.mmkv.MMKV

object SP_Util {

    /**
     * 删除除此列表之外的值
     */
    val preservedKeys = arrayListOf("LOGIN_HISTORY_TEL", "LANGUAGE_KEY", "ROLE_LIST_INDEX", "WELCOME_DIALOG")

    fun clearUnpreservedKeys() {
        // Every key missing from preservedKeys is removed, and this includes TOKEN_KEY.
        MMKV.defaultMMKV().allKeys()?.filter { it !in preservedKeys }.let {
            MMKV.defaultMMKV().removeValuesForKeys(it?.toTypedArray())
        }
    }

    fun getLanguage(): String? {
        return MMKV.defaultMMKV().getString("LANGUAGE_KEY", null)
    }

    fun setLanguage(language: String) {
        MMKV.defaultMMKV().putString("LANGUAGE_KEY", language)
    }

    /**
     * 用户token
     */
    fun getToken(): String? {
        return MMKV.defaultMMKV().getString("TOKEN_KEY", null)
    }
}
