/*
 * Hosts a two-page ViewPager2, holding PointsGainFragment and WithdrawHistoryFragment, under a
 * TabLayout with custom tab views, and keeps tabs and pages in step in both directions. Tab titles
 * come from two string resources added in the same order as the fragments, so tab index equals
 * page index. Selecting a tab gives its title the first theme color and a semibold font, then
 * moves the pager. A page change selects the matching tab, which runs the same listener, and a tab
 * losing selection goes back to the fifth theme color and a medium font.
 */
package com.melvovan.welvora.ui.integral.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.FragmentPointsListLayoutBinding

class PointsListFragment : BaseFragment() {

    interface ICallback {
    }

    lateinit var mBinding: FragmentPointsListLayoutBinding

    override fun initWidgets(savedInstanceState: Bundle?) {

        // The order of this list fixes page positions 0 and 1 and must match the order of the
        // titles in data below.
        val fragments: ArrayList<BaseFragment> = ArrayList()
        fragments.add(PointsGainFragment())
        fragments.add(WithdrawHistoryFragment())
        val data = arrayOf(getString(R.string.how_to_obtain_points), getString(R.string.redemption_record))

        data.forEachIndexed { index, element ->
            mBinding.tabLayout
                .newTab()
                .also {
                    // The !! depends on setCustomView having just inflated item_user_tab_layout,
                    // whose tv_title view receives the title.
                    it.setCustomView(R.layout.item_user_tab_layout)
                    it.customView!!.findViewById<BabyTextView>(R.id.tv_title)
                        .text = element
                    // Tabs are added before the selection listener is attached, so when the first
                    // added tab is selected automatically, onTabSelected below is not called for
                    // it.
                    mBinding.tabLayout.addTab(it)
                }
        }
        if (fragments.isNotEmpty()) {
            mBinding.viewPager.adapter =
                ViewPager2Adapter(requireActivity(), fragments)

            mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val titleTextView =
                        tab?.customView?.findViewById<BabyTextView>(R.id.tv_title)
                    titleTextView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_theme_color_first
                        )
                    )
                    titleTextView?.typeface =
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.poppins_semibold
                        )
                    // After a tap, the pager's onPageSelected calls select() on the tab that is
                    // already selected, which TabLayout reports as a reselect, so the flow ends in
                    // onTabReselected instead of looping.
                    tab?.also {
                        mBinding.viewPager.setCurrentItem(
                            it.position,
                            true
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val titleTextView =
                        tab?.customView?.findViewById<BabyTextView>(R.id.tv_title)
                    titleTextView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_theme_color_five
                        )
                    )
                    titleTextView?.typeface =
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.poppins_medium
                        )
                }

                // Repeats the selected styling, and is also reached when the page callback
                // re-selects the tab the user just tapped.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    val titleTextView =
                        tab?.customView?.findViewById<BabyTextView>(R.id.tv_title)
                    titleTextView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_theme_color_first
                        )
                    )
                    titleTextView?.typeface =
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.poppins_semibold
                        )
                }


            })

            mBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getTabAt returns null for a position with no tab, and then nothing happens.
                    // After a swipe, select() reaches onTabSelected, whose setCurrentItem targets
                    // the page that is already current.
                    mBinding.tabLayout.getTabAt(position)?.select()
                }
            })
            Handler(Looper.getMainLooper()).postDelayed({
            }, 700)
        }

        mBinding.ivBack.setOnClickListener {

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated without attaching to container; the returned root is stored in mBinding for the
        // other methods.
        mBinding = FragmentPointsListLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

}
