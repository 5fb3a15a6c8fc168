/*
 * Handles clicks for the family-connection screen, choosing the action from the integer mode fixed
 * at construction, so one listener class serves several views. Mode 0 sends the reply text to the
 * view model, 1 closes the activity, and 2 focuses the input and shows the soft keyboard. Mode 3
 * and any other value step the view model's calendar back or forward, then reload data. All work
 * goes through the activity's binding and view model.
 */
package com.melvovan.welvora.ui.familyConnection

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.melvovan.welvora.common.utils.DateUtil
import com.ms123.enginesdk.utils.ToastUtil2

class FamilyConnectionClickListener(private val activity: FamilyConnectionActivity, private val mode: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(mode){
            0 ->{
                // A null editable becomes "", so the empty check below covers both null and blank
                // input.
                val context = (activity.mBinding.submitEdit.text ?: "").toString()
                // Empty input shows a toast and returns without calling submitComment.
                if (context.isEmpty()) {
                    ToastUtil2.showToast("\u8bf7\u8f93\u5165\u56de\u590d\u5185\u5bb9")
                    return
                }
                activity.viewModel.submitComment(context)
            }
            1 ->{
                activity.finish()
            }
            2 ->{
                // The edit text is made focusable first, because requestFocus has no effect on a
                // view that cannot take focus.
                activity.mBinding.submitEdit.isFocusable = true
                activity.mBinding.submitEdit.isFocusableInTouchMode = true
                activity.mBinding.submitEdit.requestFocus()
                WindowInsetsControllerCompat(
                    activity.window,
                    activity.findViewById(android.R.id.content)
                ).show(WindowInsetsCompat.Type.ime())
            }
            3 ->{
                // previous month
                activity.viewModel.mCalendar.add(2, -1)
                // requestData runs after the calendar has moved, so the label it returns matches
                // the new position.
                val str = activity.viewModel.requestData()
                val calendar = activity.viewModel.mCalendar
                // loadCalendarList receives the moved calendar's time as formatted by DateUtil.
                activity.viewModel.loadCalendarList(DateUtil.formatDate(calendar?.time)!!)
                activity.mBinding.calendarText.text = str
            }
            else ->{
                // next month
                activity.viewModel.mCalendar.add(2, 1)
                val str2 = activity.viewModel.requestData()
                val calendar2 = activity.viewModel.mCalendar
                activity.viewModel.loadCalendarList(DateUtil.formatDate(calendar2?.time)!!)
                activity.mBinding.calendarText.text = str2
            }
        }
    }

}
