package com.melvovan.welvora.common.utils

import android.graphics.Bitmap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.util.Date

fun createImagePart(bitmap: Bitmap): MultipartBody.Part {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // JPEG at quality 100 drops any alpha channel.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    val mediaType = "image/jpeg".toMediaTypeOrNull()
    val requestFile = byteArray.toRequestBody(mediaType, 0, byteArray.size)
    // The name is epoch milliseconds plus a suffix, e.g. "<millis>image.jpg". Two calls in the
    // same millisecond share a name.
    val fileName = "${Date().time}image.jpg"
    // "ossfile" is the form field name the receiving server reads.
    return MultipartBody.Part.createFormData("ossfile", fileName, requestFile)
}
