package com.melvovan.welvora.ui.helpCenter

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.ui.launch.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {

    @Test
    fun questionsAreBrowsedSearchedAndOpened() {
        Backend.start()
        val home: MainActivity = AppRun.home()
        HelpAllAnswerActivity.start(home, 0)
        val help = AppRun.next<HelpAllAnswerActivity>(home)!!
        assertTrue(AppRun.texts(help).toString(), AppRun.texts(help).containsAll(listOf("如何切换孩子？", "忘记密码怎么办？", "积分如何兑换？")))

        help.findViewById<EditText>(R.id.search_edit).setText("密码")
        AppRun.settle(2)
        assertEquals("1", help.findViewById<TextView>(R.id.f).text.toString())
        assertTrue(AppRun.texts(help).none { it.contains("如何切换孩子") })

        help.findViewById<RecyclerView>(R.id.d).getChildAt(0).performClick()
        val article = shadowOf(help).nextStartedActivity.getStringExtra("WEB_PATH_KEY")!!
        assertTrue(article, article.startsWith("https://help-cn.example/HelpCenter/dist/index?params=") && article.contains("\"help_id\":\"2\""))
    }
}
