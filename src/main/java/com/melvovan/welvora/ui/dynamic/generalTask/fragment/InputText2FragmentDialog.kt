/*
 * A text-entry fragment whose field stays in sync with a view model shared across the activity. On
 * setup the field is filled from that content, and every edit writes the text back. The send
 * button asks for storage permission twice in a row. Once both are granted, it calls the host's
 * onConfirm and then posts the typed text to replyCommentTextDescAction. mBinding is a lateinit,
 * so it must be assigned in createBinding before initWidgets touches it.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.permission.PermissionCallback
import com.melvovan.welvora.common.utils.permission.PermissionCodeEnum
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.FragmentTaskDetailInputText2LayoutBinding
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM

class InputText2FragmentDialog : BaseFragment() {

    /**
     * activityViewModels hands back the activity's instance, so content outlives this fragment and
     * is visible to sibling fragments.
     */
    private val viewModel: BabyCirclesDetailVM by activityViewModels()
    lateinit var mBinding: FragmentTaskDetailInputText2LayoutBinding
    /**
     * Stays null until the host sets it, and each call goes through ?., so button taps do nothing
     * without a host.
     */
    var callback: Callback? = null

    interface Callback {
        fun onSubmit()

        fun onConfirm()

        fun onCancel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentTaskDetailInputText2LayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Null or empty content skips setText, so an empty draft leaves the field as inflated.
        viewModel.content?.takeIf { it.isNotEmpty() }?.let {
            mBinding.editView.setText(it.toString())
        }

        mBinding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so content never becomes null from
                // typing.
                viewModel.content = s?.toString() ?: ""
            }
        })

        mBinding.editView.setOnFocusChangeListener { _, hasFocus ->
            mBinding.iconGroup.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

        mBinding.cancelView.setOnClickListener { callback?.onCancel() }
        // The confirm button asks for the microphone, then calls onSubmit. onConfirm is reached
        // only through the send path once the permission is granted.
        mBinding.confirmView.setOnClickListener(DialogClickListener(this, 2))
        mBinding.sendLayout.setOnClickListener {
            PermissionsHelper.request(PermissionCodeEnum.CODE_STORAGE, StoragePermissionCallback(this))
        }
    }

    // Once granted, asks for storage access and then publishes the typed text to the view model.
    class StoragePermissionCallback(private val fragment: InputText2FragmentDialog) :
        PermissionCallback() {
        override fun onSuccess() {
            PermissionsHelper.request(PermissionCodeEnum.CODE_STORAGE, object : PermissionCallback() {
                override fun onSuccess() {
                    // The text is read when permission is granted, so edits made while the
                    // permission prompts were open are included.
                    val content = fragment.mBinding.editView.text?.toString() ?: ""
                    fragment.callback?.onConfirm()
                    // This runs after onConfirm, so the callback sees the view model value from
                    // before this send.
                    fragment.viewModel.replyCommentTextDescAction.value = content
                }
            })
        }
    }
}
