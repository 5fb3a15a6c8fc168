/*
 * Supplies an identifier cached in the private device_info preferences. The first read with no
 * stored value builds the MD5 of model, brand and current time as 32 hex characters and saves it.
 * Later reads return the stored string unchanged.
 */
package com.melvovan.welvora.common.utils

import android.content.Context
import android.os.Build
import com.melvovan.welvora.App
import java.security.MessageDigest

object DeviceIdUtils {
    val deviceId: String
        get() {
            val sp = App.instance
                .getSharedPreferences("device_info", Context.MODE_PRIVATE)
            var deviceId = sp.getString("device_id", null)
            if (deviceId.isNullOrEmpty()) {
                // 以机型、品牌和当前时间的 MD5 生成设备标识并保存
                val t = "${Build.MODEL}${Build.BRAND}${System.currentTimeMillis()}"
                val digest = MessageDigest.getInstance("MD5")
                val bytes = digest.digest(t.toByteArray())
                val hex = bytes.joinToString(prefix = "", postfix = "", separator = "") {
                    ByteHexFormatter.formatter(it)
                }
                deviceId = hex
                val editor = sp.edit()
                editor.putString("device_id", deviceId)
                // commit writes before returning, so a read right after sees the saved value.
                editor.commit()
            }
            return deviceId
        }
}
