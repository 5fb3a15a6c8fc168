/*
 * Shows a learning-progress screen with one tab and one swipeable ProgressListFrag page for each
 * class. onInit wires the back button and asks the view model for the class menu. initEvent
 * observes menuList and, once data arrives, builds the tabs, the pager adapter and two listeners.
 * The tab listener moves the pager and the page callback selects the matching tab, so either
 * control drives the other. A spacer view at the top is resized to the reported status bar height.
 */
package com.melvovan.welvora.ui.learning.progress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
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
import com.melvovan.welvora.databinding.ActivityLearningProgressBinding
import com.melvovan.welvora.ui.learning.progress.fragment.ProgressListFrag
import com.melvovan.welvora.ui.vm.LearningProgressVM

class LearningProgressActivity : BaseActivity() {
    companion object {
        /**
         * Position of the tab selected by the delayed post at the end of the menu setup; 0 is the
         * first class.
         */
        const val INITIAL_INDEX = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, LearningProgressActivity::class.java))
        }
    }
    
    /**
     * Scoped to this activity through viewModels(); its menuList LiveData is what initEvent
     * observes.
     */
    private val viewModel: LearningProgressVM by viewModels()
    /**
     * Inflated on first access; inflateBinding returns this same instance, so every mBinding use
     * reaches the views on screen.
     */
    private val mBinding by lazy {
        ActivityLearningProgressBinding.inflate(layoutInflater)
    }


    override fun onInit(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { finish() }
        // Starts the class menu load; the result comes back through menuList and is handled in
        // initEvent.
        viewModel.doMenuTitle()
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    /**
     * Reassigning layoutParams after changing the height is what requests a new layout; changing
     * the height field alone does not.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        mBinding.statusView.apply {
            val params = this.layoutParams
            params.height = height
            this.layoutParams = params
        }
    }

    /**
     ** Builds one tab and one page per class once the class list arrives
     **/
    override fun initEvent() {
        viewModel.menuList.observe(this) { resource ->
            val data = resource.data
            if(data != null) {
                val fragmentList = arrayListOf<BaseFragment>()
                data.forEach {
                    val tabView = mBinding.tabLayout.newTab()
                    // Each tab uses a custom layout, so its label is the BabyTextView with id
                    // menu_item_tv rather than the tab's own text.
                    tabView.setCustomView(R.layout.learning_progress_top_menu_item)
                    val customView = tabView.customView
                    customView!!.findViewById<BabyTextView>(R.id.menu_item_tv).text = it.class_enname
                    mBinding.tabLayout.addTab(tabView)

                    // Add fragment
                    fragmentList.add(ProgressListFrag().apply {
                        // Fragments are added in the same order as tabs, so a tab's position
                        // equals its page index.
                        arguments = Bundle().apply { putString("CLASS_ID", it.class_id) }
                    })
                }
                // With an empty class list no adapter or listeners are set, and the pager stays
                // empty.
                if(fragmentList.isNotEmpty()) {
                    mBinding.viewPager.adapter = ViewPager2Adapter(this, fragmentList)
                    mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            val textView = tab?.customView?.findViewById<BabyTextView?>(R.id.menu_item_tv)
                            textView?.setTextColor(ContextCompat.getColor(this@LearningProgressActivity, R.color.mainGary))
                            textView?.applyFontType(FontType.FONT_M03)
                        }

                        // Selected style is mainGary with FONT_M03; onTabUnselected reverts to
                        // mainDarkGray with FONT_M02.
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            val textView = tab?.customView?.findViewById<BabyTextView?>(R.id.menu_item_tv)
                            textView?.setTextColor(ContextCompat.getColor(this@LearningProgressActivity, R.color.mainGary))
                            textView?.applyFontType(FontType.FONT_M03)
                            tab?.apply {
                                val index = this.position
                                // The pager then fires onPageSelected, which selects this same tab
                                // again; TabLayout reports that as a reselect, so it does not loop
                                // back here.
                                mBinding.viewPager.setCurrentItem(index, true)
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            val textView = tab?.customView?.findViewById<BabyTextView?>(R.id.menu_item_tv)
                            textView?.setTextColor(ContextCompat.getColor(this@LearningProgressActivity, R.color.mainDarkGray))
                            textView?.applyFontType(FontType.FONT_M02)
                        }
                    })
                    mBinding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Keeps the tab strip in step when the user swipes; getTabAt returns
                            // null for a position with no tab, and then nothing is selected.
                            mBinding.tabLayout.getTabAt(position)?.select()
                        }
                    })
                    
                    // 初始化完成后，延迟选中首页
                    Handler(Looper.getMainLooper()).postDelayed({ mBinding.tabLayout.getTabAt(INITIAL_INDEX)?.select() }, 700)
                }
            }
        }
    }
}
