/*
 * Handles the buttons of the points withdraw dialog. Action 0 only dismisses the dialog, and any
 * other action runs the dialog's confirmAction first and then dismisses it.
 */
package points.withdraw

import android.view.View
import com.melvovan.welvora.ui.integral.dialog.PointsWithdrawDialog

class WithdrawDialogClickListener(dialog: PointsWithdrawDialog, action:Int) :View.OnClickListener{
    private var action:Int
    private var dialog: PointsWithdrawDialog?=null
    init{
        this.action = action
        this.dialog = dialog
    }

    override fun onClick(p0: View) {
        when(action){
            0 -> {

                dialog!!.dismissAllowingStateLoss()
            }
            else -> {
                dialog!!.confirmAction.invoke()
                dialog!!.dismissAllowingStateLoss()
            }
        }
    }
}
