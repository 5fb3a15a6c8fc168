/*
 * Builds a dialog whose text is infoStr followed by a title string resource and a closing "。",
 * with the part from the first "《" to the last "》" made clickable. createBinding inflates the
 * layout and stores mBinding, which setupViews then reads to fill the text and wire the buttons. A
 * tap on the linked span goes to the host's onProtocolClick, and each button gets a
 * ProtocolDialogClickListener.
 */
package com.melvovan.welvora.ui.attendanceRecord.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import attendance.dialog.ProtocolDialogClickListener
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.DialogAttendanceProtocolLayoutBinding
import com.melvovan.welvora.ui.attendanceRecord.AttendanceRecordActivity
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

class AttendanceFaceProtocolDialog(
    private val infoStr: String,
    protocolCallback: AttendanceRecordActivity
) : BaseFragmentDialog() {
    /**
     * The constructor takes the activity, so it compiles only because AttendanceRecordActivity
     * implements this interface.
     */
    val protocolCallback: AttendanceProtocolFaceCallback = protocolCallback
    private lateinit var mBinding: DialogAttendanceProtocolLayoutBinding

    override fun setupViews() {
        val ssb = SpannableStringBuilder()
        ssb.append(infoStr)
        ssb.append(getString(R.string.face_attendance_authorization_title))
        ssb.append("。")
        // For "ab《x》。", start is 2 and end is 5, so the span covers "《x》". The text must hold both
        // marks, or start becomes -1 and setSpan throws.
        val start = ssb.indexOf("《", 0)
        val end = ssb.lastIndexOf("》") + 1
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    protocolCallback.onProtocolClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FFF20544")
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.contentText.text = ssb
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        mBinding.contentText.movementMethod = LinkMovementMethod.getInstance()

        // Cancel gets mode 1 and confirm gets mode 0.
        mBinding.cancelButton.setOnClickListener(ProtocolDialogClickListener(this, 1))
        mBinding.confirmButton.setOnClickListener(ProtocolDialogClickListener(this, 0))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // mBinding is lateinit and setupViews reads it, so this must run before setupViews.
        mBinding = DialogAttendanceProtocolLayoutBinding.bind(inflater.inflate(R.layout.dialog_attendance_protocol_layout, null))

        return mBinding
    }


}
