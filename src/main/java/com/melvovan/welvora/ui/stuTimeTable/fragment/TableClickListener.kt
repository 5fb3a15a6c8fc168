/*
 * Routes clicks on the MyStuTable fragment by type. Type 0 opens HaokeTimeTableActivity. Types 1
 * and 2 step the table's weekSwitcher back or forward one week, and any other value returns to the
 * current week. Each week change passes the resulting date list to showWeekRange for display.
 */
package com.melvovan.welvora.ui.stuTimeTable.fragment

import android.content.Intent
import android.view.View
import com.melvovan.welvora.ui.stuTimeTable.HaokeTimeTableActivity

class TableClickListener(private val table: MyStuTable,private val type:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                val intent = Intent(table.requireContext(),HaokeTimeTableActivity::class.java)
                table.requireContext().startActivity(intent)
            }
            1 -> {//上一周
                val dates: ArrayList<String> = table.weekSwitcher.getPreviousWeekDates()
                table.showWeekRange(dates)
            }
            2 -> {//下一周
                val dates: ArrayList<String> = table.weekSwitcher.getNextWeekDates()
                table.showWeekRange(dates)
            }
            else -> {//返回本周
                val dates: ArrayList<String> = table.weekSwitcher.getThisWeekDates()
                table.showWeekRange(dates)
            }
        }
    }
}
