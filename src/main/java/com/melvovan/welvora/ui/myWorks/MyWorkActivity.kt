/*
 * Hosts a paged list of the user's works under a row of tab buttons above a ViewPager2. When
 * school_nature is "1" there are four tabs; otherwise there are three, using the tab_1, tab_2 and
 * tab_4 titles. Each page is a WorkListFragment whose WORK_TYPE argument is its page index. Tab
 * clicks and page swipes both end in selectTab, which restyles the tabs and moves the pager only
 * when asked. Shortly after setup, a delayed runnable selects the first tab.
 */
package com.melvovan.welvora.ui.myWorks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import com.melvovan.welvora.common.base.BaseFragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.FontType
import com.melvovan.welvora.databinding.ActivityMyWorkBinding
import com.melvovan.welvora.ui.myWorks.fragment.WorkListFragment

import org.koin.android.ext.android.inject

class MyWorkActivity : BaseActivity() {

    private val mBinding by lazy {
        ActivityMyWorkBinding.inflate(layoutInflater)
    }

    /**
     * Must hold exactly as many views as onInit builds menus, because menus indexes into it; both
     * use the same school_nature check to stay in step.
     */
    val menuTextView: ArrayList<BabyTextView> by lazy {
        if (dataStorage.getRoleInfo()?.school_nature == "1") { // 4个视窗
            arrayListOf(
                mBinding.menuBtn1,
                mBinding.menuBtn2,
                mBinding.menuBtn3,
                mBinding.menuBtn4
            )
        } else { // 3个视窗
            arrayListOf(
                mBinding.menuBtn1,
                mBinding.menuBtn2,
                mBinding.menuBtn3
            )
        }
    }

    /**
     * Read lazily by menuTextView and onInit, both after injection is available.
     */
    private val dataStorage: DataStorage by inject()

    override fun initView() {
        mBinding.ivBack.setOnClickListener(MyWorkClickListener(this, 0))
    }

    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this)
        // 分页器相关：
        val fragments = ArrayList<BaseFragment>()
        val menus: Array<String>
        if (dataStorage.getRoleInfo()?.school_nature == "1") { // 4个视窗
            menus = arrayOf(
                getString(R.string.myWorksFragment_tab_1),
                getString(R.string.myWorksFragment_tab_2),
                getString(R.string.myWorksFragment_tab_3),
                getString(R.string.myWorksFragment_tab_4)
            )
        } else { // 3个视窗
            menus = arrayOf(
                getString(R.string.myWorksFragment_tab_1),
                getString(R.string.myWorksFragment_tab_2),
                getString(R.string.myWorksFragment_tab_4)
            )
        }
        // In three-tab mode the fourth button is hidden, so the row only shows the buttons that
        // have pages.
        if (menus.size == 4) {
            mBinding.menuBtn4.visibility = View.VISIBLE
        } else {
            mBinding.menuBtn4.visibility = View.GONE
        }
        menus.forEachIndexed { index, menuText ->
            menuTextView[index].text = menuText
            // 创建一个新的 Fragment 实例并放入 ArrayList 或其他数据结构
            val fragment = WorkListFragment()
            // 创建 Bundle 并将当前的 index 参数放进去
            val bundle = Bundle().apply {
                // The value is the page index, not the tab title number: in three-tab mode the
                // tab_4 title sits at index 2, so its fragment gets WORK_TYPE 2.
                putInt("WORK_TYPE", index) // 将 index 以 Int 类型存入 Bundle
            }
            // 将 Bundle 传递给 Fragment
            fragment.arguments = bundle
            fragments.add(fragment) // 使用 Fragment 实例
        }
        // 页面容器：
        if (fragments.isNotEmpty()) {
            val viewPagerAdapter = ViewPager2Adapter(this, fragments)
            mBinding.viewPager.adapter = viewPagerAdapter
            // Keeps tab styling in step with swipes; it passes false because the pager has already
            // moved, so no setCurrentItem call is needed.
            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTab(position, false)
                }
            })
            // After 700 ms on the main thread, DelayedActionRunnable calls selectTab(0, true), so
            // the first tab gets its selected style.
            Handler(Looper.getMainLooper()).postDelayed(DelayedActionRunnable(this, 0), 700)
        }
        // 分页器按钮的相关：
        mBinding.menuBtn1.setOnClickListener(MyWorkClickListener(this, 1))
        mBinding.menuBtn2.setOnClickListener(MyWorkClickListener(this, 2))
        mBinding.menuBtn3.setOnClickListener(MyWorkClickListener(this, 3))
        mBinding.menuBtn4.setOnClickListener(MyWorkClickListener(this, 4))
    }

    /**
     * Any index with no matching tab, such as 3 in three-tab mode, leaves every tab in the
     * unselected style.
     */
    fun selectTab(index: Int, isToPage: Boolean) {
        if (isToPage) {
            // 滑动到选中页
            mBinding.viewPager.setCurrentItem(index, true)
        }
        // 修改tab文字显示属性
        menuTextView.forEachIndexed { indexChild, textView ->
            if (index == indexChild) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.black))
                textView.applyFontType(FontType.FONT_M03)
                textView.setBackgroundResource(R.drawable.add_icon)
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.black_25))
                textView.applyFontType(FontType.FONT_M02)
                textView.setBackgroundResource(R.drawable.tab_ine_2)
            }
        }
    }

    /**
     * Sizes the spacer view to the reported status bar height; the params are assigned back so the
     * new height is applied.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        val layoutParams = mBinding.statusView.layoutParams
        layoutParams.height = height
        mBinding.statusView.layoutParams = layoutParams
    }

    override fun isLightStatusBar(): Boolean = true
    override fun isLightNavigationBar(): Boolean = true

    /**
     * Returns the lazily inflated binding; the first call inflates it.
     */
    override fun inflateBinding(): ViewBinding = mBinding
}
