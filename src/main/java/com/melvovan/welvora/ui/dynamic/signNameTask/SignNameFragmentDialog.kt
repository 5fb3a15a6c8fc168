package com.melvovan.welvora.ui.dynamic.signNameTask

import android.content.DialogInterface
import android.graphics.Path
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.view.DrawNameView
import com.melvovan.welvora.databinding.FragmentClassSignNameLayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class SignNameFragmentDialog : BaseFragmentDialog() {
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentClassSignNameLayoutBinding

    private val viewModel: BabyCirclesDetailVM by activityViewModels()

    var onDismissCallback: (() -> Unit)? = null

    // Set when an earlier signature was loaded from history
    var hasSignature = false
    var imageUrl: String? = null

    /**
     * Every resume clears the pad and hides any history image.
     */
    override fun onResume() {
        super.onResume()
        resetSignature()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): ViewBinding {
        mBinding = FragmentClassSignNameLayoutBinding.inflate(inflater, root, false)
        return mBinding
    }

    override fun setupViews() {
        // Set up signature callback
        mBinding.drawNameView.callback = object : DrawNameView.ISignCallback {
            override fun onPointAdded() {
                mBinding.signHintText.visibility = View.GONE
            }
        }

        // Observe history sign name (for viewing existing signatures)
        viewModel.historySignNameAction.observe(viewLifecycleOwner) { url ->
            url?.takeIf { it.isNotEmpty() }?.let {
                hasSignature = true
                ImageUtil.loadImage(requireContext(), it, mBinding.historyImg)
                mBinding.historyImg.visibility = View.VISIBLE
                mBinding.drawNameView.visibility = View.GONE
                imageUrl = it
                mBinding.signHintText.visibility = View.GONE
            }
        }
        viewModel.loadHistorySign()

        // Observe upload image for signing
        viewModel.uploadImgAction.observe(viewLifecycleOwner) {
            // Submit sign name after image upload
            viewModel.submitSignName(viewModel.dynamicId, it!!)
        }

        // Observe sign name submission result
        viewModel.submitSignNameAction.observe(viewLifecycleOwner) { success ->
            if (success!!) {
                // Dismiss the dialog and notify that sign name was completed
                dismissAllowingStateLoss()
            }
        }

        // Close button - both header and bottom
        mBinding.closeText.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.bottomCloseText.setOnClickListener { dismissAllowingStateLoss() }

        // Clear button
        mBinding.clearText.setOnClickListener {
            resetSignature()
        }

        // Submit button: a loaded history signature is submitted by its URL directly; otherwise
        // the drawing is uploaded first and the uploadImgAction observer submits the returned URL.
        mBinding.submitLayout.setOnClickListener(SignNameClickListener(this, 2))
    }

    fun resetSignature() {
        // Clearing both fields sends the next submit down the upload path.
        hasSignature = false
        imageUrl = null
        mBinding.historyImg.visibility = View.GONE
        mBinding.drawNameView.visibility = View.VISIBLE
        // A fresh Path discards every stroke; invalidate makes the view redraw empty.
        mBinding.drawNameView.path = Path()
        mBinding.drawNameView.invalidate()
        mBinding.signHintText.visibility = View.VISIBLE
    }

    @JvmName("viewModelOf")
    fun getViewModel(): BabyCirclesDetailVM = viewModel

    /**
     * Runs on every dismissal, whether from a close button or a successful submit.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
