/*
 * Shows an app update prompt built from a VersionModel, with a version label, scrollable release
 * notes, an update button and a close icon. createBinding inflates the layout, checks each
 * required child and stores the binding, which setupViews then fills from the model. When
 * edition_ismust is "1" the close icon is hidden, leaving the update button as the only visible
 * control. That button passes the dialog and the model's edition_url to DispatchClickListener.
 */
package com.melvovan.welvora.ui.login.dialog

import android.annotation.SuppressLint
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.VersionModel
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.DialogVersionLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import app.option.listeners.DispatchClickListener

/**
 * 版本更新提示框
 */
internal class VersionDialog(val model: VersionModel) : BaseFragmentDialog() {
    private lateinit var mBinding: DialogVersionLayoutBinding

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // For example, an edition_number of 2.1 gives the resource text followed by " V2.1".
        val msg = getString(R.string.baby_verison_txt1) + " V" + model.edition_number
        mBinding.versionTxt.text = msg
        mBinding.explainTxt.text = model.edition_explain
        // Lets a long explanation scroll inside the text view instead of being cut off.
        mBinding.explainTxt.movementMethod = ScrollingMovementMethod.getInstance()
        //判斷版本更新是否強制升級
        if (model.edition_ismust == "1") {
            //強制更新
            mBinding.closeImg.visibility = View.GONE
        } else {
            mBinding.closeImg.visibility = View.VISIBLE
        }
        mBinding.updateTxt.setOnClickListener(
            DispatchClickListener(17, this, model.edition_url)
        )
        // dismissAllowingStateLoss avoids an exception if the fragment state has already been
        // saved.
        mBinding.closeImg.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated with a null parent, so layout_ attributes on the root are not applied from a
        // container.
        val view = inflater.inflate(R.layout.dialog_version_layout, null, false)
        var id = R.id.bg_img
        // bg_img is only checked for presence; the binding constructor below does not take it.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.bg_img) != null) {
            id = R.id.close_img
            val closeImg = ViewBindings.findChildViewById<ImageView>(view, R.id.close_img)
            if (closeImg != null) {
                id = R.id.explain_txt
                val explainTxt = ViewBindings.findChildViewById<BabyTextView>(view, R.id.explain_txt)
                if (explainTxt != null) {
                    id = R.id.update_txt
                    val updateTxt = ViewBindings.findChildViewById<BabyTextView>(view, R.id.update_txt)
                    if (updateTxt != null) {
                        id = R.id.version_txt
                        val versionTxt = ViewBindings.findChildViewById<BabyTextView>(view, R.id.version_txt)
                        if (versionTxt != null) {
                            // setupViews reads mBinding, so it depends on this assignment.
                            mBinding = DialogVersionLayoutBinding(
                                view as LinearLayout,
                                closeImg,
                                explainTxt,
                                updateTxt,
                                versionTxt
                            )
                            return mBinding
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups fails; id names the first view found missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
