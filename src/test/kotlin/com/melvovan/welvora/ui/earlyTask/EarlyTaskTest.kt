package com.melvovan.welvora.ui.earlyTask

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.ui.earlyTask.fragment.EarlyTaskFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EarlyTaskTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun titles(a: EarlyTaskActivity, page: Int) =
        (a.supportFragmentManager.findFragmentByTag("f$page") as EarlyTaskFragment).dataList.map { it.modelSource?.dynamic_title ?: it.type }

    @Test
    fun tasksByStatusPagedOn() {
        // 21 more tasks to do: the first page holds 20
        val sign = Backend.store.rows("dynamics").map { it.asJsonObject }.first { it["dynamic_id"].asString == "809" }
        repeat(21) { i -> Backend.store.rows("dynamics").add(sign.deepCopy().apply { addProperty("dynamic_id", "${900 + i}") }) }
        val a = AppRun.start<EarlyTaskActivity>(Intent(RuntimeEnvironment.getApplication(), EarlyTaskActivity::class.java))
        assertEquals(20, titles(a, 0).size)
        val list = a.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(17)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        list.scrollBy(0, 200)
        AppRun.settle()
        assertEquals(listOf("关于秋游的通知", "补课安排", "安全责任书", "家长满意度问卷", "春游安全须知"), titles(a, 0).take(5))
        assertEquals(26, titles(a, 0).size)

        a.mBinding.finishBtn.performClick()
        AppRun.settle()
        assertEquals(listOf("一起种豆芽"), titles(a, 1))
        a.mBinding.endBtn.performClick()
        AppRun.settle()
        assertEquals(listOf("认识秋天的树叶"), titles(a, 2))
    }
}
