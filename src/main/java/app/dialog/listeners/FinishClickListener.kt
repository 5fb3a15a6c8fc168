/*
 * Click listener that finishes the activity hosting the given dialog; both kind values make the
 * same call.
 */
package app.dialog.listeners

import android.view.View
import com.melvovan.welvora.ui.questionnaire.dialog.QuestionnaireIntegralDialog

class FinishClickListener(@JvmField val dialog: QuestionnaireIntegralDialog, @JvmField val kind:Int) :View.OnClickListener{
    override fun onClick(view: View) {
        when(kind){
            0->{
                // requireActivity throws IllegalStateException if the dialog is not attached to an
                // activity at click time.
                dialog.requireActivity().finish()
            }
            else->{
                dialog.requireActivity().finish()
            }
        }
    }


}
