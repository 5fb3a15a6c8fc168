/*
 * Shows a share panel for one work and acts on the option the user taps. The poster texts and
 * qrcode image come from the MyWorkVM that the host activity shares, read live through shareInfo,
 * so the panel fills only once that VM holds the info. After createBinding has stored the binding,
 * setupViews fills the poster and gives each option a click listener with a fixed code. saveImage
 * draws the poster view into a bitmap, saves it to the photo library and closes the dialog.
 */
package com.melvovan.welvora.ui.shareDialog

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.ShareInfoModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.DialogSharePlatformBinding
import com.melvovan.welvora.ui.myWorks.MyWorkVM
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.ToastUtil2

/**
 * Shares a work as a poster or a link. The texts and images come from the share info that the
 * hosting screen's MyWorkVM fetched (PersonalCenter/shareInfo).
 */
class SharePlatformDialog(val workId: String?, val shareType: String?, val schoolId: String?) :
    BaseFragmentDialog() {

    /**
     * Assigned only in createBinding; any read before that throws
     * UninitializedPropertyAccessException, so nothing may touch it earlier.
     */
    lateinit var mBinding: DialogSharePlatformBinding

    /**
     * Scoped to the host activity, so this is the same MyWorkVM instance the activity and its
     * other fragments hold, including the share info they fetched.
     */
    private val workVM: MyWorkVM by activityViewModels()

    /**
     * A getter, not a stored copy: each read asks the VM again, so later calls see info that
     * arrived after the dialog opened.
     */
    val shareInfo: ShareInfoModel?
        get() = workVM.shareInfo

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogSharePlatformBinding.inflate(inflater, container, false)
        return mBinding
    }

    /**
     * The poster is filled before any listener is set. The poster buttons receive the binding and
     * this dialog, and the option rows receive this dialog and an integer code.
     */
    override fun setupViews() {
        updateSharePanel()
        mBinding.actionButton.setOnClickListener(SharePosterClickListener(mBinding, this, 0))
        mBinding.styleButton.setOnClickListener(SharePosterClickListener(mBinding, this, 2))
        // 海报：Facebook、保存图片、LINE
        mBinding.linearLayout1.setOnClickListener(SharePlatformClickListener(this, 3))
        mBinding.linearLayout2.setOnClickListener(SharePlatformClickListener(this, 8))
        mBinding.linearLayout3.setOnClickListener(SharePlatformClickListener(this, 9))
        // 链接：Facebook、Instagram 海报、分享链接
        mBinding.linearLayout7.setOnClickListener(SharePlatformClickListener(this, 6))
        mBinding.linearLayout8.setOnClickListener(SharePlatformClickListener(this, 10))
        mBinding.linearLayout9.setOnClickListener(SharePlatformClickListener(this, 7))
        // 微信、朋友圈、系统分享、微信海报
        mBinding.linearLayout10.setOnClickListener(SharePlatformClickListener(this, 0))
        mBinding.linearLayout11.setOnClickListener(SharePlatformClickListener(this, 1))
        mBinding.linearLayout12.setOnClickListener(SharePlatformClickListener(this, 5))
        mBinding.linearLayout13.setOnClickListener(SharePosterClickListener(this, mBinding))
        // 取消
        mBinding.textView13.setOnClickListener(SharePlatformClickListener(this, 2))
    }

    /**
     * Fills the poster with the share info, which may arrive after the dialog opened.
     */
    fun updateSharePanel() {
        // With no info yet, the poster keeps the layout's own texts, and the call can simply be
        // repeated once the info is there.
        val info = shareInfo ?: return
        mBinding.textView3.text = info.mtitle
        mBinding.textView4.text = info.mcontent
        // requireContext throws when the dialog is not attached, so this must run while it is
        // added.
        ImageUtil.loadImage(requireContext(), info.qrcode, mBinding.roundedImage2)
    }

    fun saveImage() {
        // Captures haibaoLayout as it is currently drawn; drawToBitmap throws if that view has not
        // been laid out yet.
        val bitmap = captureLayout(this, mBinding.haibaoLayout)
        // The callback shows worksFragment_m017 when the bitmap was saved and worksFragment_m018
        // when it was not.
        ImageUtil.saveBitmapToPhoto(requireContext(), bitmap) { saved ->
            ToastUtil2.showToast(getString(if (saved) R.string.worksFragment_m017 else R.string.worksFragment_m018))
        }
        // dismissAllowingStateLoss still works after the host has saved its state, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The poster as the dialog shows it.
         */
        fun captureLayout(dialog: SharePlatformDialog, layout: View): Bitmap = layout.drawToBitmap()
    }
}
