/*
 * Bottom dialog offering camera capture or gallery picking. It hands the chosen media to
 * onMediaSelected as a Uri plus compressed files. The camera and gallery helpers do the actual
 * work. Each success path reports the result and then closes the dialog. maxCount and cropEnabled
 * are passed straight through to those helpers.
 */
package com.melvovan.welvora.common.dialog

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.utils.takePhoto
import com.melvovan.welvora.common.utils.takeCamera
import com.melvovan.welvora.databinding.DialogTakeCameraLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import java.io.File

class TakeCameraDialog(
    private val maxCount: Int = 1,
    private val cropEnabled: Boolean = false
) : BaseFragmentDialog() {

    lateinit var mBinding: DialogTakeCameraLayoutBinding

    override fun setupViews() {
        // Indices 0, 1 and 2 tell the shared listener which of the three buttons was pressed.
        mBinding.camera.setOnClickListener(TakeCameraClickListener(this, 0))
        mBinding.photo.setOnClickListener(TakeCameraClickListener(this, 1))
        mBinding.cancel.setOnClickListener(TakeCameraClickListener(this, 2))
    }
    /** 打开相机 */
    fun openCamera() {
        // A camera shot yields one file, so it is wrapped in a single-element list to fit the same
        // callback shape as gallery picks.
        val callback: (filePath: String, compressFle: File) -> Unit = { filePath, compressFle ->
            onMediaSelected?.invoke(Uri.parse(filePath), listOf(compressFle))
            dismissAllowingStateLoss()
        }
        takeCamera(cropEnabled, callback)
    }

    /** 选择图片 */
    fun openPhoto() {
        val callback: (sourceArray: MutableList<String>, compressFiles: List<File>) -> Unit = { sourceArray, compressFiles ->
            if (sourceArray.lastIndex >= 0) {
                onMediaSelected?.invoke(Uri.parse(sourceArray[0]), compressFiles)
                dismissAllowingStateLoss()
            }
        }
        takePhoto(cropEnabled, maxCount, callback)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
         DialogTakeCameraLayoutBinding.inflate(inflater, container, false).also { mBinding = it }

    fun isCenter(): Boolean = false

    /**
     * Set by the caller before showing. It is invoked once per successful pick.
     */
    var onMediaSelected: ((Uri, List<File>) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
}
