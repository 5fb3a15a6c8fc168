/*
 * Hosts two pages, a tips fragment and a recipe fragment, in a ViewPager2 whose selection is kept
 * in step with a TabLayout of custom tab views. onInit builds one custom tab and one fragment per
 * title. It then wires tab selection to move the pager, and page changes to select the matching
 * tab and switch the header title. Tab styling swaps text color and font between the selected and
 * unselected states. The starting page is read from the initial_tab intent extra after a 700 ms
 * delay.
 */
package com.melvovan.welvora.ui.warmTips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.FontType
import com.melvovan.welvora.databinding.ActivityWarmTipsBinding
import com.melvovan.welvora.ui.warmTips.fragment.RecipeFragment
import com.melvovan.welvora.ui.warmTips.fragment.WarmTipsFragment

/**
 * 温馨提示
 */
class WarmTipsActivity : BaseActivity() {
    /**
     * Launches the screen without the initial_tab extra, so the delayed jump in onInit goes to
     * page 0.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WarmTipsActivity::class.java))
        }
    }
    private val mBinding by lazy { ActivityWarmTipsBinding.inflate(layoutInflater) }
    override fun inflateBinding(): ViewBinding = mBinding

    override fun isLightStatusBar(): Boolean = true
    override fun isLightNavigationBar(): Boolean = true

    /**
     * The status bar height is used directly as the status spacer's height in pixels.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        mBinding.statusView.updateLayoutParams {
            height = statusBarHeight
        }
    }

    override fun initView() {
        mBinding.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        val fragmentList = ArrayList<BaseFragment>()
        // Title order fixes page order: index 0 is the tips page and index 1 the recipe page,
        // matching the position checks further down.
        val titleList = arrayOf(getString(R.string.warm_tips_tab),getString(R.string.recipe_tab))
        for ((index,pageText) in titleList.withIndex()) {
            val tab = mBinding.tabLayout.newTab().setCustomView(R.layout.warm_tips_tab_item)
            // customView is non-null here because setCustomView was just called on this tab.
            tab.customView!!.findViewById<BabyTextView>(R.id.baby_title_part).text = pageText
            mBinding.tabLayout.addTab(tab)
            if (index == 0) {
                val fragment = WarmTipsFragment()
                val bundle = Bundle().apply {
                    // Only the tips fragment gets arguments; because this branch runs only for
                    // index 0, IS_COMPLETE_KEY is always 0.
                    putInt("IS_COMPLETE_KEY",index)
                }
                fragment.arguments = bundle
                //温馨提示
                fragmentList.add(fragment)
            }else{
                //孕期餐谱
                fragmentList.add(RecipeFragment())
            }
        }
        // With two titles the list always holds two fragments, so this branch always runs.
        if (fragmentList.isNotEmpty()) {
            val viewPagerAdapter = ViewPager2Adapter(this, fragmentList)
            mBinding.viewPager.adapter = viewPagerAdapter
            mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selected tabs use c_777777 with FONT_M03; onTabUnselected restores
                    // R.color.full with FONT_M02.
                    tab?.customView?.findViewById<BabyTextView>(R.id.baby_title_part)?.also {
                        it.setTextColor(ContextCompat.getColor(this@WarmTipsActivity, R.color.c_777777))
                        it.applyFontType(FontType.FONT_M03)
                    }
                    // Moving the pager fires onPageSelected, which selects this same tab again;
                    // TabLayout reports that as a reselection, so the two listeners do not loop.
                    tab?.position?.let {
                        //tab切换
                        mBinding.viewPager.setCurrentItem(it,true)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<BabyTextView>(R.id.baby_title_part)?.also {
                        it.setTextColor(ContextCompat.getColor(this@WarmTipsActivity, R.color.full))
                        it.applyFontType(FontType.FONT_M02)
                    }
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // A reselected tab reapplies the selected style.
                    tab?.customView?.findViewById<BabyTextView>(R.id.baby_title_part)?.also {
                        it.setTextColor(ContextCompat.getColor(this@WarmTipsActivity, R.color.c_777777))
                        it.applyFontType(FontType.FONT_M03)
                    }
                }
            })
            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the tab strip in step when the user swipes between pages, and sets the
                    // header title: page 0 gets the tips title and any other page gets the recipe
                    // title.
                    val newTab = mBinding.tabLayout.getTabAt(position)
                    newTab?.select()
                    if (position == 0) {
                        mBinding.titleText.text = getString(R.string.warm_tips_title)
                    }else{
                        mBinding.titleText.text = getString(R.string.recipe_title)
                    }
                }
            })
            // 延迟触发监听
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 700 ms after onInit on the main looper, once the listeners above are
                // registered; a missing initial_tab extra selects page 0.
                mBinding.viewPager.currentItem = intent.getIntExtra("initial_tab",0)
            }, 700)
        }
    }
}
