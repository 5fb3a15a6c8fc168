/*
 * Upload progress dialog showing a bar, a percentage label prefixed with the localized title, and
 * a small view that slides along the bar. The lazy pixel sizes need a context, so they are first
 * read during updateProgress, after the dialog is attached.
 */
package com.melvovan.welvora.common.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.DialogVideoProgressLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.DensityUtils

class VideoProgressDialog : BaseFragmentDialog() {

    val title by lazy { getString(R.string.video_upload) }
    // 进度条宽度
    private val progressWidth by lazy { DensityUtils.dipToPx(requireContext(), 156f) }
    private val animalViewWidth by lazy { DensityUtils.dipToPx(requireContext(), 19f) }
    // 动画View可移动的距离 (进度条宽度 - 动画View宽度)
    private val runDistance by lazy { progressWidth - animalViewWidth }

    override fun setupViews() {
        // 初始化进度显示
        mBinding.progressText.text = "${title}0%"
        mBinding.progressBar.progress = 0
        mBinding.animalView.translationX = 0f
    }

    lateinit var mBinding: DialogVideoProgressLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogVideoProgressLayoutBinding.inflate(inflater, container, false).also { mBinding = it }

    fun updateProgress(progress: Int) {
        // Updates arriving before the view is inflated are dropped, not queued.
        if (::mBinding.isInitialized) {
            mBinding.progressBar.progress = progress
            mBinding.progressText.text = "$title$progress%"

            // With a 156dp bar and a 19dp view, the view can travel 137dp. Progress 50 moves it
            // 68.5dp, converted to px. Values are not clamped to 0..100.
            val translationX = (runDistance * progress / 100f)
            mBinding.animalView.translationX = translationX
        }
    }
}
