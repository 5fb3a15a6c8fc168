/*
 * Handles clicks in the signature dialog according to the actionId fixed at construction. 0
 * dismisses the dialog, 1 clears the drawing and reloads the history signature, 2 submits, and any
 * other value resets the signature.
 */
package com.melvovan.welvora.ui.dynamic.signNameTask

import android.graphics.Path
import android.view.View
import androidx.core.view.drawToBitmap
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.createImagePart
import com.ms123.enginesdk.utils.ToastUtil2

class SignNameClickListener(
    val dialog: SignNameFragmentDialog, val actionId:Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 ->{
                // A fresh Path discards every stroke, and invalidate redraws the view empty.
                dialog.mBinding.drawNameView.path =Path()
                dialog.mBinding.drawNameView.invalidate();
                dialog.mBinding.signHintText.visibility=View.VISIBLE;
                dialog.getViewModel().loadHistorySign()
            }
            2 ->{
                // Submitting needs drawn strokes or an existing signature. An already uploaded
                // imageUrl is submitted directly; otherwise the drawing is snapshotted to a bitmap
                // and uploaded first.
                if (dialog.mBinding.drawNameView.path.isEmpty&&!dialog.hasSignature){
                    ToastUtil2.showToast(dialog.getString(R.string.sign_name_tip))
                }else if (!dialog.imageUrl.isNullOrEmpty()){
                    dialog.getViewModel().submitSignName(dialog.getViewModel().dynamicId,dialog.imageUrl!!)
                }else dialog.getViewModel().uploadImg(createImagePart(dialog.mBinding.drawNameView.drawToBitmap()))
            }
            else -> {
                dialog.resetSignature()
            }
        }
    }
}
