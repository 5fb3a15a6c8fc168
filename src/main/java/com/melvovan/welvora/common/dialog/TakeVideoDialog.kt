/*
 * Bottom dialog for recording or picking a video. The three buttons go through
 * TakeVideoClickListener by index. A picked video path is delivered to onVideoPicked as a File,
 * and then the dialog closes.
 */
package com.melvovan.welvora.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.utils.takeVideo
import com.melvovan.welvora.databinding.DialogTakeVideoLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import java.io.File

class TakeVideoDialog : BaseFragmentDialog() {

    lateinit var mBinding: DialogTakeVideoLayoutBinding

    override fun setupViews() {
        mBinding.record.setOnClickListener(TakeVideoClickListener(this, 0))
        mBinding.video.setOnClickListener(TakeVideoClickListener(this, 1))
        mBinding.cancel.setOnClickListener(TakeVideoClickListener(this, 2))
    }

    /** 选择视频 */
    fun openVideoPhoto() {
        // The helper passes back a path string, which is wrapped as a File without checking that
        // it exists.
        takeVideo {
            val file = File(it)
            onVideoPicked?.invoke(file)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
         DialogTakeVideoLayoutBinding.inflate(inflater, container, false).also { mBinding = it }

    fun isCenter(): Boolean = false

    // 视频选择回调
    var onVideoPicked: ((File) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
}
