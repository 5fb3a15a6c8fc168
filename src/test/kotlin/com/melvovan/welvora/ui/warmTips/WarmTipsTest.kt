/*
 * Opens the tips screen from home before each test and checks its two pages. The first page's feed
 * must list the seeded post titles in order. The second page shows one day's menu, which must
 * change when another weekday in its week list is tapped.
 */
package com.melvovan.welvora.ui.warmTips

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentRecipeListLayoutBinding
import com.melvovan.welvora.ui.warmTips.fragment.WarmTipsFragment
import com.melvovan.welvora.ui.launch.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WarmTipsTest {

    private lateinit var tips: WarmTipsActivity

    @Before
    fun open() {
        Backend.start()
        val home: MainActivity = AppRun.home()
        WarmTipsActivity.start(home)
        tips = AppRun.next(home)!!
    }

    @Test
    fun tipsFeedShowsTheTipPosts() {
        assertTrue(AppRun.texts(tips).toString(), AppRun.texts(tips).contains("今天的户外活动"))
        val feed = tips.supportFragmentManager.findFragmentByTag("f0") as WarmTipsFragment
        // Only items that carry a modelSource with a title are compared, so items without one
        // don't affect the expected order.
        assertEquals(listOf("今天的户外活动", "选一选：下周的主题"), feed.items.mapNotNull { it.modelSource?.dynamic_title })
    }

    @Test
    fun menuShowsTheChosenDay() {
        tips.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        AppRun.settle(2)
        assertTrue(AppRun.texts(tips).toString(), AppRun.texts(tips).contains("牛奶面包"))
        // Another day of this week, Monday first: yesterday's menu, or Tuesday's on a Monday.
        val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        val other = if (today == 0) 1 else today - 1
        val recipe = (tips.supportFragmentManager.findFragmentByTag("f1") as BaseFragment).viewBinding as FragmentRecipeListLayoutBinding
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // fail here at the !!.
        recipe.weekList.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.week_layout).performClick()
        AppRun.settle(2)
        val texts = AppRun.texts(tips)
        assertTrue(texts.toString(), texts.contains(if (today == 0) "豆浆包子" else "小米粥") && !texts.contains("牛奶面包"))
    }
}
