/*
 * Auto-advances a RecyclerView carousel: run scrolls one item past the last visible position and
 * reposts itself on the view every 2000 ms, and cancle removes the pending post. Any failed check
 * returns without reposting, which ends the loop.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType.task

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.ui.launch.homeScrap.banner.HotClassAdapter
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType7
import java.lang.ref.WeakReference

object AutoLoopTask : Runnable {
    var weakType: WeakReference<HomeType7>? = null
    var recyclerView: RecyclerView? = null

    /** 停止轮播：移除已排队的下一次运行 */
    fun cancle() {
        recyclerView?.removeCallbacks(this)
    }

    override fun run() {
        val type = weakType?.get()
        val rv = recyclerView ?: return
        type ?: return
        val pa = rv.adapter as? HotClassAdapter ?: return
        // While the user drags, it skips scrolling but keeps polling every 2000 ms.
        if (type.userDragging) {
            rv.postDelayed(this, 2000)
            return
        }
        // With loop off or fewer than 4 items, nothing is reposted.
        if (pa.loop && pa.itemCount >= 4) {
            val layoutManager = rv.layoutManager
            if (layoutManager is LinearLayoutManager) {
                rv.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1)
                rv.postDelayed(this, 2000)
            }
        }
    }
}
