/*
 * Hosts a three-tab screen whose tabs page through three StudentWarmFrag instances in a
 * ViewPager2. A tab listener and a page callback keep the tab strip and the pager in step, each
 * driving the other. A delayed post then picks the starting tab and styles it. Back presses finish
 * the activity, and the callback is removed again in onDestroy.
 */
package com.melvovan.welvora.ui.studentWarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.FontType
import com.melvovan.welvora.databinding.ActivityStudentWarmBinding
import com.melvovan.welvora.ui.studentAlbum.ActivityCallbackHandler
import com.melvovan.welvora.ui.studentWarm.fragment.StudentWarmFrag

class StudentWarmActivity : BaseActivity() {

    override fun isLightStatusBar(): Boolean { return true }
    override fun isLightNavigationBar(): Boolean { return true }

    companion object {
        const val defaultTab = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, StudentWarmActivity::class.java))
        }
    }

    /**
     * The list order must match the tab title order, since tab position and page index are used
     * interchangeably. The first page gets a null argument and the other two get "0" and "1".
     */
    private val frags by lazy {
        arrayListOf<BaseFragment>(
            StudentWarmFrag.newInstance(null),
            StudentWarmFrag.newInstance("0"),
            StudentWarmFrag.newInstance("1")
        )
    }

    val binding by lazy { ActivityStudentWarmBinding.inflate(layoutInflater) }
    override fun inflateBinding(): ViewBinding = binding

    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    override fun initView() {

    }

    override fun onInit(savedInstanceState: Bundle?) {

        // Tying the callback to this activity as owner lets the dispatcher drop it when the
        // lifecycle is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The launcher is registered but not kept
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityCallbackHandler(1) as ActivityResultCallback<ActivityResult>
        )

        // The same listener type serves both buttons, told apart by the 0 here and the 1 on
        // textButton.
        binding.iconButton.setOnClickListener(StudentWarmClickListener(this, 0))

        val tabTitles = arrayOf(getString(R.string.textTabOne), getString(R.string.textTabTwo), getString(R.string.textTabThree))

        for (title in tabTitles){
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                setCustomView(R.layout.custom_tab_item)
                // The non-null assertion holds because setCustomView sets the view on the line
                // above.
                customView!!.findViewById<BabyTextView>(R.id.callendar_tab_title).text = title
            })
        }

        // The adapter, tab listener, pager callback and default selection are set up on every
        // creation, including recreation with saved state.
        run {
            val pagerAdapter = ViewPager2Adapter(this, frags)
            binding.viewPager.adapter = pagerAdapter

            // Tab 0 is already selected when it is added to the empty strip, before this listener
            // exists. So it only receives the selected style later, through onTabReselected.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<BabyTextView>(R.id.callendar_tab_title)?.apply {
                        setTextColor(ContextCompat.getColor(this@StudentWarmActivity, R.color.tab_selected));
                        applyFontType(FontType.FONT_M03)
                    }
                    // setCurrentItem fires onPageSelected, which selects this same tab again.
                    // TabLayout then reports a reselect rather than a select, so the round trip
                    // stops there.
                    tab?.position?.let { binding.viewPager.setCurrentItem(it, true) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<BabyTextView>(R.id.callendar_tab_title)?.apply {
                        setTextColor(ContextCompat.getColor(this@StudentWarmActivity, R.color.tab_text_unselected))
                        applyFontType(FontType.FONT_M02)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<BabyTextView>(R.id.callendar_tab_title)?.apply {
                        setTextColor(ContextCompat.getColor(this@StudentWarmActivity, R.color.tab_selected));
                        applyFontType(FontType.FONT_M03)
                    }
                }
            })

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabLayout.getTabAt(position)?.select()
                }
            })

            // On a fresh start this selects tab 0, which is already selected. That goes to
            // onTabReselected and applies its selected style. After recreation it selects the tab
            // matching the pager's restored page.
            Handler(Looper.getMainLooper()).postDelayed({
                if (frags.isNotEmpty()) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(if (savedInstanceState == null) defaultTab else binding.viewPager.currentItem))
                }
            }, 700)
        }

        binding.textButton.setOnClickListener(StudentWarmClickListener(this, 1))
    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // Changing the height in place is not enough. Assigning the params back makes the view lay
        // itself out again with the new value.
        binding.statusView.layoutParams.height = statusBarHeight
        binding.statusView.layoutParams = binding.statusView.layoutParams
    }

    override fun onDestroy() {
        // Removed explicitly before super so finish() can no longer be triggered from back presses
        // during teardown.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
