/*
 * Shows the user's appointments in four tabs (total, pending review, translated, cancelled), each
 * backed by its own AppointmentFragFrag that receives an integer type in its arguments. The
 * TabLayout and ViewPager2 drive each other: picking a tab scrolls the pager, and swiping the
 * pager selects the matching tab, while the tab listener restyles the label of whichever tab gains
 * or loses selection. The companion start method opens the screen only when a stored token exists,
 * and initView observes role data from the view model and then starts fetching it.
 */
package com.melvovan.welvora.ui.myAppointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.FontType
import com.melvovan.welvora.databinding.ActivityMyAppointmentBinding
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.login.fragment.MultiActionClickListener
import com.melvovan.welvora.ui.myAppointment.fragment.AppointmentFragFrag
import com.ms123.enginesdk.utils.SP_Util
import kotlinx.coroutines.launch

class MyAppointmentActivity : BaseActivity() {

    private val viewModel: MyAppointmentVM by viewModels()
    /**
     * Inflated on first access; inflateBinding returns it, so every later use of mBinding shares
     * that single inflated layout.
     */
    val mBinding: ActivityMyAppointmentBinding by lazy {
        ActivityMyAppointmentBinding.inflate(
            layoutInflater
        )
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    fun useImmersiveStatusBar(): Boolean {
        return true
    }

    fun useStatusBarView(): Boolean {
        return true
    }

    /**
     * Sets the placeholder statusView to the reported status bar height so the content below
     * starts under the bar.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        mBinding.statusView.apply {
            updateLayoutParams<ViewGroup.LayoutParams> { this.height = height }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener(
            MultiActionClickListener(
                this,
                3
            )
        )
        val list = arrayListOf<BaseFragment>()
        // Counts up once per tab, so each fragment's APPOINTMENT_TYPE equals its tab position:
        // total 0, pending review 1, translated 2, cancelled 3.
        var typeInt = 0
        val appointmentList = arrayOf(
            getString(R.string.total),
            getString(R.string.pending_review),
            getString(R.string.translated),
            getString(R.string.cancelled)
        )
        appointmentList.forEach {
            val tabForGood: TabLayout.Tab = mBinding.tabLayout.newTab()
            tabForGood.setCustomView(R.layout.tab_home)
            // The custom view was set on the line above, so it cannot be null here.
            val tabTxt = tabForGood.customView!!.findViewById<BabyTextView>(R.id.tab_home_tv)
            tabTxt.text = it
            mBinding.tabLayout.addTab(tabForGood)
            //设置每一个tab对应的fragment
            list.add(
                AppointmentFragFrag().apply {
                    arguments = Bundle().apply {
                        putInt("APPOINTMENT_TYPE", typeInt)
                    }
                }
            )
            typeInt++
        }

        if (list.isNotEmpty()) {
            val mainViewPagerAdapter = ViewPager2Adapter(this, list)
            mBinding.viewPager.adapter = mainViewPagerAdapter

            //Tabs页
            mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Applies the same selected style as onTabSelected but leaves the pager where it
                // is.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    val tabTxt =
                        if (tab == null || tab.customView == null) null else tab.customView?.findViewById<BabyTextView>(
                            R.id.tab_home_tv
                        )
                    tabTxt?.setTextColor(
                        ContextCompat.getColor(
                            this@MyAppointmentActivity,
                            R.color.white
                        )
                    )
                    tabTxt?.applyFontType(FontType.FONT_M03)
                    tabTxt?.setBackgroundResource(R.drawable.bg_tab_home_selector2)
                }

                // Styles the new tab as selected and scrolls the pager to its position, which is
                // also the index of its fragment in list.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabTxt =
                        if (tab == null || tab.customView == null) null else tab.customView?.findViewById<BabyTextView>(
                            R.id.tab_home_tv
                        )
                    tabTxt?.setTextColor(
                        ContextCompat.getColor(
                            this@MyAppointmentActivity,
                            R.color.white
                        )
                    )
                    tabTxt?.applyFontType(FontType.FONT_M03)
                    tabTxt?.setBackgroundResource(R.drawable.bg_tab_home_selector2)
                    if (tab != null) {
                        // The pager then reports the page through onPageSelected, which selects
                        // this same tab again; because the tab is already selected, control does
                        // not come back here.
                        mBinding.viewPager.setCurrentItem(tab.position, true)
                    }
                }

                // Restores the plain colour, font and background, undoing onTabSelected's styling.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabTxt =
                        if (tab == null || tab.customView == null) null else tab.customView?.findViewById<BabyTextView>(
                            R.id.tab_home_tv
                        )
                    tabTxt?.setTextColor(
                        ContextCompat.getColor(
                            this@MyAppointmentActivity,
                            R.color.base_main_txt_color
                        )
                    )
                    tabTxt?.applyFontType(FontType.FONT_M02)
                    tabTxt?.setBackgroundResource(R.drawable.bg_tab_home_selector)
                }
            })


            //viewPager滑动切换Tabs关联
            mBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // A swipe selects the matching tab, which runs onTabSelected; its setCurrentItem
                // call targets the page already shown.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val tabLayout = mBinding.tabLayout
                    tabLayout.getTabAt(position)?.select()
                }
            })

            // The tab listener was added after the tabs, so tab 0 was already selected before any
            // styling code was attached and never got the selected look.
            Handler(Looper.getMainLooper()).postDelayed({
                // re-select the first tab so its selected style gets applied
                mBinding.tabLayout.getTabAt(0)?.select()
            }, 700)

        }
    }

    companion object {
        /**
         * With a non-empty token the screen is launched. Otherwise a login dialog is shown only
         * when the caller is MainActivity, and any other context gets no response at all.
         */
        fun start(mContext: Context) {
            DataStorage()
            val token = SP_Util.getToken()
            if (!token.isNullOrEmpty()) {
                mContext.startActivity(
                    Intent(mContext, MyAppointmentActivity::class.java)
                )
            } else {
                if (mContext is MainActivity) {
                    mContext.showLoginDialog()
                }
            }
        }

        const val DEFAULT_TAB_INDEX = 0
    }

    override fun initView() {
        // Subscribes before the fetch below starts, so the data it delivers reaches this observer.
        viewModel.mokeRoleAction.value.observe(this@MyAppointmentActivity) {
            if (it.isleaveinfo == "1") {
                it.leaveinfo?.strangeinfo_mobile
            }
        }
        // The coroutine runs in lifecycleScope and is cancelled when this activity is destroyed.
        lifecycleScope.launch { viewModel.getMokeRoleInfo(viewModel = viewModel) }
    }

}
