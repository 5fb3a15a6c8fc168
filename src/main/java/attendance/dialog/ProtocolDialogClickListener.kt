/*
 * Handles a click on a button of the face protocol dialog. Action 0 runs the dialog's protocol
 * callback and then dismisses the dialog, and any other action only dismisses it.
 */
package attendance.dialog

import android.view.View
import com.melvovan.welvora.ui.attendanceRecord.dialog.AttendanceFaceProtocolDialog

class ProtocolDialogClickListener(dialog: AttendanceFaceProtocolDialog, action:Int) :View.OnClickListener{
    private var action:Int
    private var dialog: AttendanceFaceProtocolDialog?=null

    init {
        this.action = action
        this.dialog = dialog
    }

    override fun onClick(v0: View?) {
        when(action){
            0 -> {
                dialog!!.protocolCallback!!.onActionClick()
                dialog!!.dismissAllowingStateLoss()
            }
            else -> {

                dialog!!.dismissAllowingStateLoss()
            }
        }
    }

}
