/*
 * A comment dialog that gathers three star ratings and a free-text note, then hands them to
 * onSubmit. Each rating bar gets its own DiscussAppointStarChangeListener, built from the shared
 * binding and an index from 0 to 2. A text watcher toggles the hint image, and the submit click
 * closes the dialog before reading the values. onSubmit must be set before the user submits,
 * otherwise the input is dropped.
 */
package com.melvovan.welvora.ui.myAppointment.dialog

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.databinding.DialogDiscussAppointLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class DiscussAppointDialog : BaseFragmentDialog() {
    lateinit var mBinding: DialogDiscussAppointLayoutBinding
    /**
     * Receives the three scores in rbScore1, rbScore2, rbScore3 order, followed by the typed text.
     */
    var onSubmit: ((Int, Int, Int, String) -> Unit)? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        mBinding = DialogDiscussAppointLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun setupViews() {
        val dialogBinding = mBinding
        with(dialogBinding) {
            rbScore1.setmOnStarChangeListener(DiscussAppointStarChangeListener(dialogBinding, 0))
            rbScore2.setmOnStarChangeListener(DiscussAppointStarChangeListener(dialogBinding, 1))
            rbScore3.setmOnStarChangeListener(DiscussAppointStarChangeListener(dialogBinding, 2))
            editView.addTextChangedListener(
                object : android.text.TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    // The hint image shows only while the field is empty, including after all text
                    // is deleted; a null Editable counts as empty.
                    override fun afterTextChanged(s: Editable?) {
                        val content = s?.toString().orEmpty()
                        if (content.length == 0) {
                            hintImg.visibility = View.VISIBLE
                        } else {
                            hintImg.visibility = View.GONE
                        }
                    }
                },
            )
            closeImg.setOnClickListener { dismissAllowingStateLoss() }
            cancelBtn.setOnClickListener { dismissAllowingStateLoss() }
            // The submit click goes through setOnClickFirstListener with the dialog's
            // lifecycleScope and 1000L rather than through a plain listener.
            submitBtn.setOnClickFirstListener(
                lifecycleScope,
                1000L,
            ) {
                dismissAllowingStateLoss()
                // The values are read from the bound views after dismissal is requested, since the
                // binding still holds those views.
                val firstScore: Int = rbScore1.getmSelectedNumber()
                val secondScore: Int = rbScore2.getmSelectedNumber()
                val thirdScore: Int = rbScore3.getmSelectedNumber()
                val content: String = (editView.text ?: "").toString()
                onSubmit?.invoke(
                    firstScore,
                    secondScore,
                    thirdScore,
                    content,
                )
            }
        }
    }
}
