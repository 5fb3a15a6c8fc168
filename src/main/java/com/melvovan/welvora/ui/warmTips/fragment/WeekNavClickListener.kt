/*
 * Handles week navigation clicks for RecipeFragment: it fetches the previous or next week's dates,
 * hands them to the week adapter, retitles with the first date and reloads data only when the
 * adapter returns parameters.
 */
package com.melvovan.welvora.ui.warmTips.fragment

import android.view.View

class WeekNavClickListener(
    private val fragment: RecipeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 goes back a week; any other value goes forward.
        when (action) {
            0 -> {
                val prevWeekDates = fragment.mWeekSwitcher.getPreviousWeekDates()
                val prevWeekParams = fragment.weekAdapter.updateWeekDates(prevWeekDates)
                // The first element must be a String, or the cast throws.
                fragment.setWeekTitle(prevWeekDates[0] as String)
                prevWeekParams?.let { fragment.viewModel.getData(it, fragment.dingDangModel) }
            }

            else -> {
                val nextWeekDates = fragment.mWeekSwitcher.getNextWeekDates()
                val nextWeekParams = fragment.weekAdapter.updateWeekDates(nextWeekDates)
                fragment.setWeekTitle(nextWeekDates[0] as String)
                nextWeekParams?.let { fragment.viewModel.getData(it, fragment.dingDangModel) }
            }
        }
    }
}
