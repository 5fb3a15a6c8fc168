/*
 * Shows a two-button confirmation dialog whose texts, cancel visibility and button actions are set
 * by the caller before it is shown. createBinding inflates the layout and stores mBinding, which
 * setupViews then reads to fill the texts, wire both buttons and register a lifecycle observer.
 * That observer calls resumeCallback each time the dialog's lifecycle reaches ON_RESUME, until
 * onDestroyView removes it.
 */
package com.melvovan.welvora.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.DialogCommonLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class CommonDialog(val primaryText: String? = null, val secondaryText: String? = null) : BaseFragmentDialog() {

    /**
     * Called from DialogLifecycleObserver on every ON_RESUME while the observer is registered, so
     * it can run more than once if the dialog is paused and resumed again.
     */
    var resumeCallback: (()-> Unit)? = null
    var confirmCallback: (()-> Unit)? = null
    var cancelCallback: (()-> Unit)? = null

    var hideCancel = false

    var requestCode = 0

    /**
     * Assigned only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException, so setupViews depends on createBinding having run
     * first.
     */
    lateinit var mBinding: DialogCommonLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val rootView = inflater.inflate(R.layout.dialog_common_layout, container, false)
        mBinding = DialogCommonLayoutBinding.bind(rootView)
        return mBinding
    }

    /**
     * Kept in a field so that onDestroyView removes the same instance that setupViews added.
     */
    private val lifecycleObserver = DialogLifecycleObserver(this)

    class DialogLifecycleObserver(private val dialog: CommonDialog) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            dialog.resumeCallback?.invoke()
        }
    }

    override fun setupViews() {
        // Visibility is set in both branches, so hideCancel must be assigned before setupViews runs.
        if (hideCancel) {
            mBinding.cancelLayout.visibility = View.GONE
        } else {
            mBinding.cancelLayout.visibility = View.VISIBLE
        }

        val gradientColors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.black40),
            ContextCompat.getColor(requireContext(), R.color.black30)
        )
        mBinding.cancelTxt.applyGradient(gradientColors)

        // Only a null argument falls back: the primary text to the fixed prompt and the secondary
        // text to R.string.confirm.
        mBinding.primaryTxt.text = primaryText ?: "再考虑一下？"
        mBinding.secondaryTxt.text = secondaryText ?: getString(R.string.confirm)

        // Each button runs its callback before dismissing; dismissAllowingStateLoss does not throw
        // if the fragment's state has already been saved.
        mBinding.cancelBtn.setOnClickListener {
            cancelCallback?.invoke()
            dismissAllowingStateLoss()
        }

        mBinding.confirmBtn.setOnClickListener {
            confirmCallback?.invoke()
            dismissAllowingStateLoss()
        }

        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDestroyView() {
        // The observer is removed before super so resumeCallback cannot fire after the view is
        // torn down.
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroyView()
    }
}
