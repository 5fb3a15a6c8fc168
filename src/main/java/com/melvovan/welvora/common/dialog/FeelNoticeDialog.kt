/*
 * Shows a looping banner of FeelNoticeModel pages and lets the user pass the current page out
 * through imageCallback, or close the dialog. Both the download and share buttons map the banner's
 * currentItem to an index in modelList and show a toast when it falls outside the list. For codes
 * "23" and "16", download renders the banner itself into a bitmap. For other codes it hands over
 * the image URL instead.
 */
package com.melvovan.welvora.common.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.FeelNoticeModel
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.databinding.DialogFeelNoticeLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.ToastUtil2

class FeelNoticeDialog(val modelList: MutableList<FeelNoticeModel>) : BaseFragmentDialog() {

    lateinit var mBinding: DialogFeelNoticeLayoutBinding

    /**
     * Receives either a URL with a null bitmap or a null URL with a rendered bitmap, never both.
     */
    var imageCallback: ((String?, Bitmap?)-> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView = inflater.inflate(R.layout.dialog_feel_notice_layout, container, false)
        mBinding = DialogFeelNoticeLayoutBinding.bind(rootView)
        return mBinding
    }

    override fun setupViews() {
        val imageAdapter = FeelImageAdapter(requireContext(), modelList)
        mBinding.loopBanner.setLoopTime(4000)
        mBinding.loopBanner.setAdapter(imageAdapter)

        mBinding.downloadBtn.setOnClickFirstListener(lifecycleScope, 3000) {
            // A single model is always index 0; otherwise currentItem is shifted down by one, e.g.
            // currentItem 2 gives modelList[1], and currentItem 0 gives -1, which hits the toast
            // branch.
            val index: Int? = if (modelList.size == 1) {
                0
            } else {
                mBinding.loopBanner.currentItem - 1
            }

            index?.let {
                if (it < 0 || it > modelList.lastIndex) {
                    ToastUtil2.showToast("没数据" + modelList.size + " " + it)
                } else {
                    val urlIcon = modelList[it].dynamic_listimgurl
                    // For these codes the page layers text over images, so the banner view itself
                    // is drawn rather than a single image URL being sent.
                    if (modelList[it].codemodels_id == "23" || modelList[it].codemodels_id == "16") {
                        // 将当前轮播内容绘制为位图
                        mBinding.loopBanner.stop()

                        val width: Int = mBinding.loopBanner.width
                        val height: Int = mBinding.loopBanner.height
                        // The bitmap matches the banner's current measured size in ARGB_8888, so
                        // it holds four bytes per pixel.
                        val bitmap = Bitmap.createBitmap(
                            width, height,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        mBinding.loopBanner.layout(0, 0, width, height)

                        mBinding.loopBanner.draw(canvas)
                        imageCallback?.invoke(null, bitmap)
                        mBinding.loopBanner.start()
                    } else if (urlIcon?.isEmpty() == false) {
                        imageCallback?.invoke(urlIcon, null)
                    }
                }
            }
        }

        mBinding.shareBtn.setOnClickFirstListener(lifecycleScope, 1000) {
            // Dismissal happens first, so the index check that follows reads the banner after
            // dismiss has been requested.
            dismissAllowingStateLoss()

            val index: Int? = if (modelList.size == 1) {
                0
            } else {
                mBinding.loopBanner.currentItem - 1
            }

            index?.let {
                if (it < 0 || it > modelList.lastIndex) {
                    ToastUtil2.showToast("没数据" + modelList.size + " " + it)
                } else {
                    val urlIcon = modelList[it]

                }
            }
        }
        
        mBinding.closeBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
