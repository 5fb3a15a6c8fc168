/*
 * Provides a reusable picker result listener that builds paths and Files from the returned
 * LocalMedia the same way takePhoto does, but hands only the first pair to the callback.
 */
package com.melvovan.welvora.common.utils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.util.ArrayList

class TakeCameraResultListener(
    private val crop: Boolean,
    private val callback: (path: String, file: File) -> Unit,
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        val wCount = result.size
        val path: ArrayList<String> = ArrayList(wCount)
        val fileList = ArrayList<File>(wCount)
        if (crop) {
            val item = if (result.lastIndex >= 0) result.get(0) else null
            item?.let {
                path.add(it.cutPath)
                fileList.add(File(it.cutPath))
            }
        } else {
            result.forEach {
                path.add(it.realPath)
                if (it.isCompressed) {
                    fileList.add(File(it.compressPath))
                } else {
                    fileList.add(File(it.realPath))
                }
            }
        }
        // Only index 0 is reported. With crop set, that is the cropped file; otherwise it is the
        // compressed copy when one exists, else the original.
        callback.invoke(path.get(0), fileList.get(0))
    }

    override fun onCancel() {
    }
}
