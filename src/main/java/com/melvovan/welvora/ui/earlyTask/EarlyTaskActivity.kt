/*
 * Shows three pages of EarlyTaskFragment in a ViewPager2, with three text buttons acting as tabs
 * above them. Each fragment receives its page number (0 to 2) under "IS_COMPLETE_KEY". Button
 * clicks and swipes both go through selectTab. A click goes through EarlyTaskClickListener and
 * calls it with scrolling on. A swipe fires onPageSelected, which calls it with scrolling off so
 * that only the button styling changes. menuList must keep the same order as the pages, since
 * selectTab pairs list index with page position.
 */
package com.melvovan.welvora.ui.earlyTask

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.melvovan.welvora.common.base.BaseFragment
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.FontType
import com.melvovan.welvora.databinding.ActivityEarlyTaskBinding
import com.melvovan.welvora.ui.earlyTask.fragment.EarlyTaskFragment

class EarlyTaskActivity : BaseActivity() {

    // 生成 ViewBinding
    val mBinding: ActivityEarlyTaskBinding by lazy {
        // Created on first access and reused after that, so every caller shares one binding
        // instance.
        ActivityEarlyTaskBinding.inflate(layoutInflater)
    }
    companion object {
        /**
         * Page index of the first tab; both the fragment loop and the click listener offsets count
         * from it.
         */
        const val BASE_INDEX = 0x0

        fun start(context: Context) {
            context.startActivity(Intent(context, EarlyTaskActivity::class.java))
        }
    }

    /**
     * Order must match page order: index 0 is the first page, so selectTab can pair a position
     * with its button by index.
     */
    private val menuList: ArrayList<BabyTextView> by lazy {
        arrayListOf(mBinding.waitingBtn, mBinding.finishBtn, mBinding.endBtn)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // 注册权限回调
        PermissionsHelper.registerLaunchers(this)
        // 添加翻页
        val fragmentList = ArrayList<BaseFragment>()
        // Runs for i = 0, 1 and 2, giving three pages, each tagged with its own index.
        for (i in BASE_INDEX..2) {
            val obj = EarlyTaskFragment()
            val bundle = Bundle()
            bundle.putInt("IS_COMPLETE_KEY", i)
            obj.arguments = bundle
            fragmentList.add(obj)
        }
        // The loop above always adds three fragments, so this branch runs.
        if (fragmentList.isNotEmpty() == true) {
            mBinding.viewPager.adapter = ViewPager2Adapter(this, fragmentList)
            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Passed false because the pager is already on this page, so only the button
                    // styles change.
                    selectTab(position, false)
                }
            })
            // 延迟 700ms
            Handler(Looper.getMainLooper()).postDelayed({
                // 第一管切换是默认的
                selectTab(0, true)
            }, 700)
        }
        // Listener codes 1, 2 and 3 select pages 0, 1 and 2.
        mBinding.waitingBtn.setOnClickListener(EarlyTaskClickListener(this, 1))
        mBinding.finishBtn.setOnClickListener(EarlyTaskClickListener(this, 2))
        mBinding.endBtn.setOnClickListener(EarlyTaskClickListener(this, 3))
    }

    override fun inflateBinding(): ViewBinding = mBinding

    override fun initView() {
        // Code 0 makes the listener finish the activity.
        mBinding.backBtn.setOnClickListener(EarlyTaskClickListener(this, 0))
    }

    /**
     * With isFlag true the pager also moves to index with animation. In both cases every button is
     * restyled: for index 1, finishBtn gets font_01, FONT_M03 and the primary background, while
     * waitingBtn and endBtn get font_02, FONT_M02 and the 02 background.
     */
    fun selectTab(index: Int, isFlag: Boolean) {
        if (isFlag) {
            // 跳转翻页
            mBinding.viewPager.setCurrentItem(index, true)
        }
        // Every button is reset on each call, so at most one carries the selected style; an index
        // outside 0 to 2 leaves all three unselected.
        menuList.forEachIndexed { i, view ->
            if (index == i) {
                view.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.melvovan.welvora.R.color.font_01
                    )
                )
                view.applyFontType(FontType.FONT_M03)
                view.setBackgroundResource(com.melvovan.welvora.R.drawable.bg_radius_r30_primary)
            } else {
                view.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.melvovan.welvora.R.color.font_02
                    )
                )
                view.applyFontType(FontType.FONT_M02)
                view.setBackgroundResource(com.melvovan.welvora.R.drawable.bg_radius_r30_02)
            }
        }
    }

    override fun isLightStatusBar() = true

    override fun isLightNavigationBar() = true

    /**
     * Sizes the status placeholder view to the reported bar height. layoutParams is assigned back
     * so that the new height is applied.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        val view = mBinding.statusView
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}
