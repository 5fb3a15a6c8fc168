package com.melvovan.welvora.ui.learning

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.LearningProgressAdapterItemLayoutBinding
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.learning.progress.LearningFragmentActivity
import com.melvovan.welvora.ui.learning.progress.LearningProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearningTest {

    private lateinit var home: MainActivity

    @Before
    fun open() {
        Backend.start()
        home = AppRun.home()
    }

    private fun lesson(progress: LearningProgressActivity, position: Int): LearningProgressAdapterItemLayoutBinding {
        val list = progress.findViewById<RecyclerView>(R.id.recycler_view)
        return LearningProgressAdapterItemLayoutBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun progressListsTheClassLessonsAndOpensTheirDetailsAndReport() {
        LearningProgressActivity.start(home)
        val progress = AppRun.next<LearningProgressActivity>(home)!!
        val texts = AppRun.texts(progress)
        assertTrue(texts.toString(), texts.containsAll(listOf("Kids English", "第1课", "第2课", "第3课")))
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { lesson(progress, it).selectedGroup.visibility })

        lesson(progress, 0).reportLayout.performClick()
        val report = shadowOf(progress).nextStartedActivity.getStringExtra("WEB_PATH_KEY")!!
        assertTrue(report, report.startsWith("https://app.example/report/1?params=") && report.contains("\"cur_week_id\":\"2401\""))

        lesson(progress, 1).actionText.performClick()
        val detail = AppRun.next<LearningFragmentActivity>(progress)!!
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(listOf("第2课", "课堂内容", "red, blue, yellow")))
    }

}
