/*
 * Turns bitmaps into bytes for two destinations: a JPEG part for a multipart upload, and a PNG
 * entry in the shared Pictures collection.
 */
package com.melvovan.welvora.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.util.Date

fun createImagePart(bitmap: Bitmap): MultipartBody.Part {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality 100 keeps the most detail; the whole encoded image is held in memory before the
    // request body wraps it.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    val mediaType = "image/jpeg".toMediaTypeOrNull()
    val requestFile = byteArray.toRequestBody(mediaType, 0, byteArray.size)
    // Prefixing the epoch milliseconds keeps names apart between calls, e.g. 123image.jpg when the
    // clock reads 123.
    val fileName = "${Date().time}image.jpg"
    return MultipartBody.Part.createFormData("ossfile", fileName, requestFile)
}

/**
 * Writes bitmap as a PNG into the device's Pictures collection; null when that fails.
 */
fun saveToAlbum(bitmap: Bitmap, context: Context, fileName: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // RELATIVE_PATH exists only from Android Q, so on older versions the entry is inserted
        // without a folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    // A null output stream and a failed compress both give false.
    val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
    if (!saved) {
        // Removes the row just inserted, so a failed write leaves no empty entry behind.
        resolver.delete(uri, null, null)
        return null
    }
    return uri
}
