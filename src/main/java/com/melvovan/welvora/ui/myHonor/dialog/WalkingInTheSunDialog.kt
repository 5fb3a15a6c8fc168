/*
 * Shows a student's honor summary (photo, name, honor count and medal count) in a dialog and lets
 * the user save the card as an image. createBinding inflates the layout into mBinding, which
 * setupViews then reads, so it must run first. honorInfo must be set by the caller before
 * setupViews runs, or every field shows empty or null-derived text. Saving renders bodyLayout into
 * a bitmap and passes it to ImageUtil.saveBitmapToPhoto, which reports success or failure.
 */
package com.melvovan.welvora.ui.myHonor.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.MyHonorInfoModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.databinding.DialogMyHonorRunLayoutBinding
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.ToastUtil2

class WalkingInTheSunDialog : BaseFragmentDialog() {

    var honorInfo: MyHonorInfoModel? = null
    private lateinit var mBinding: DialogMyHonorRunLayoutBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBinding = DialogMyHonorRunLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        with(mBinding) {
            ImageUtil.loadImage(
                requireContext(),
                honorInfo?.student_img,
                headImg
            )
            val defaultName = getString(R.string.common_defaultname_w002)
            // The nullable string plus turns a missing honorInfo or student_cnname into the
            // literal text "null" followed by defaultName.
            tvName.text = honorInfo?.student_cnname + defaultName
            tvHonorNumber.text = honorInfo?.honournum
            tvMedalNumber.text = honorInfo?.medalnum

            // 保存
            downloadBtn.setOnClickFirstListener(lifecycleScope, 3000L) {
                // Uses the layout's current on-screen size, so bodyLayout must already have been
                // laid out; createBitmap needs a width and height above zero.
                val width = mBinding.bodyLayout.width
                val height = mBinding.bodyLayout.height
                // ARGB_8888 takes 4 bytes per pixel, so a 600 by 800 layout needs 1,920,000 bytes.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // 重新布局
                mBinding.bodyLayout.layout(0, 0, width, height)
                mBinding.bodyLayout.draw(canvas)
                // The callback gets true on a successful save; both outcomes show a toast and then
                // close the dialog.
                ImageUtil.saveBitmapToPhoto(requireContext(), bitmap) {
                    if (it) {
                        ToastUtil2.showToast(getString(R.string.worksFragment_m017))
                        dismissAllowingStateLoss()
                    } else {
                        ToastUtil2.showToast(getString(R.string.worksFragment_m018))
                        dismissAllowingStateLoss()
                    }
                }
            }

            // 取消
            btCancel.setOnClickListener(MultiActionClickListener(this@WalkingInTheSunDialog, 5))
        }
    }
}
