/*
 * A settings screen collects user feedback: a theme picked from labels, typed text and at most one
 * attached photo, all gathered in the fragment-scoped FeedBackVM. initWidgets puts the device
 * description and a role-derived nature into feedbackParams up front, then wires listeners that
 * update the theme, text counter and image. The label and text listeners both call
 * updateSubmitButton, so submit is enabled only while a theme and some text are present. initEvent
 * fills the labels from the observed option list and calls callBack when a submit result arrives.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.takePhoto
import com.melvovan.welvora.databinding.FragmentSettingSuggestionLayoutBinding
import com.melvovan.welvora.ui.setting.vm.FeedBackVM
import com.melvovan.welvora.ui.vm.SettingVm

import org.koin.android.ext.android.inject

import java.io.File

class SuggestionFragment : PermissionsFragment() {

    /**
     * Assigned only in createBinding, so any access before the view is created throws for an
     * uninitialized lateinit property.
     */
    lateinit var mBinding: FragmentSettingSuggestionLayoutBinding

    private val dataStorage: DataStorage by inject()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingSuggestionLayoutBinding {
        mBinding = FragmentSettingSuggestionLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    private val settingVm: SettingVm by activityViewModels()

    override fun initView() {
        mBinding.statusView.updateLayoutParams {
            // The height comes from the activity-scoped SettingVm, so the value is shared with
            // other fragments of the same activity.
            height = settingVm.statusBarHeight
        }
    }

    fun interface ICallBack {
        fun onBack()
    }

    val feedBackVm: FeedBackVM by viewModels()

    /**
     * Set by the host; while it is null, a finished submit leaves this screen open.
     */
    var callBack: ICallBack? = null

    override fun initWidgets(savedInstanceState: Bundle?) {
        feedBackVm.feedbackType()

        val phoneModel =
            "${Build.BRAND} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
        feedBackVm.feedbackParams["feedback_model"] = phoneModel

        val roleInfo = dataStorage.getRoleInfo()
        // "1" maps to school and "2" to kid; any other code, including a missing role info or
        // school_nature, falls back to early.
        feedBackVm.feedbackParams["feedback_nature"] = when (roleInfo?.school_nature ?: "") {
            "1" -> "school"
            "2" -> "kid"
            else -> "early"
        }

        //反馈类型控件
        mBinding.labelsView.setOnLabelSelectChangeListener { label, _, isSelect, _ ->
            feedBackVm.feedbackParams["feedback_theme"] = if (isSelect) label.text.toString() else ""
            // Deselecting stores an empty theme, which disables submit again.
            updateSubmitButton()
        }

        mBinding.ivBack.setOnClickListener {
            // Back only removes this fragment from the parent manager and does not call callBack.
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
        mBinding.etContent.onFocusChangeListener = View.OnFocusChangeListener { it, hasFocus ->
            mBinding.ivDelete.isSelected = hasFocus
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
                val value = s?.toString() ?: ""
                // The counter reports length against 200, e.g. 57 typed characters show "57/200";
                // this watcher does not cut text at that limit.
                mBinding.tvCount.text = "${value.length}/200"

                // ivEmptyHint shows only while the field is empty.
                if (value.isEmpty()) {
                    mBinding.ivEmptyHint.visibility = View.VISIBLE
                } else {
                    mBinding.ivEmptyHint.visibility = View.GONE
                }
            }

        })

        mBinding.ivAddImage.setOnClickListener {
            // Tapping calls the permission-granted handler directly, so this path never asks for
            // storage permission.
            onStoragePermissionGranted()
        }

        mBinding.ivImage.setOnClickListener {
            // Tapping the shown image reopens the picker, and a new pick replaces the current
            // attachment.
            onStoragePermissionGranted()
        }
        mBinding.ivDelete.setOnClickListener {
            mBinding.ivImage.setImageDrawable(null)
            mBinding.ivImage.visibility = View.GONE
            mBinding.ivDelete.visibility = View.GONE
            // With imageFile cleared, the view model holds no attachment.
            feedBackVm.imageFile = null
        }

        // The typed content goes into the feedback before it is submitted.
        mBinding.tvSubmit.setOnClickListener(SuggestionClickListener(this, 3))

    }

    override fun initEvent() {
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.font_semibold)

        feedBackVm.feedbackOptionAction.observe(viewLifecycleOwner) {
            it.data?.run {
                // The labels are replaced as a whole; the loop then restyles child views by index,
                // assuming labelsView makes one child per option in list order.
                mBinding.labelsView.labels = list?.toList()
                list?.let { options ->
                    if (options.isNotEmpty()) {
                        for (x in 0..<options.size) {
                            val v = mBinding.labelsView.getChildAt(x)
                            if (v is TextView) {
                                v.typeface = typeface
                            }
                        }
                    }
                }
            }
        }

        feedBackVm.feedbackSubmitAction.observe(viewLifecycleOwner) {
            // Every emission triggers the callback, whatever its content.
            callBack?.onBack()
        }
    }

    override fun onStoragePermissionGranted() {
        takePhoto(
            false, 1
        ) { source: List<String>, compressFiles: List<File> ->
            val uri = Uri.parse(source[0])
            mBinding.ivImage.setImageURI(uri)
            // Only the first entry of each list is read, so the URI shown and the compressed file
            // stored come from the same pick.
            feedBackVm.imageFile = compressFiles[0]
            mBinding.ivImage.visibility = View.VISIBLE
            mBinding.ivDelete.visibility = View.VISIBLE
        }
    }

    fun updateSubmitButton() {
        val descValue = mBinding.etContent.text?.toString() ?: ""
        val typeValue = feedBackVm.feedbackParams["feedback_theme"] ?: ""
        // Both the theme and the text must be non-empty; either one empty gives the disabled look
        // and state.
        if (typeValue.isEmpty() || descValue.isEmpty()) {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.round_1f0e5ff_r50)
            mBinding.tvSubmit.isEnabled = false
        } else {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.bg_btn_next)
            mBinding.tvSubmit.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the attachment when the fragment is destroyed.
        feedBackVm.imageFile = null
    }

}
