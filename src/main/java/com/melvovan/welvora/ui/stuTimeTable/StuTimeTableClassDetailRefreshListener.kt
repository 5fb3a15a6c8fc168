/*
 * Handles refresh and load-more on the class-detail screen. Both post a mode-0 task that fetches
 * the class detail again after a delay.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StuTimeTableClassDetailRefreshListener(
    private val activity: StuTimeTableClassDetailActivity
) : OnRefreshListener, OnLoadMoreListener {

    /**
     * Waits 800 ms, then runs mode 0, which fetches the class detail.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.layout.postDelayed(
            StuTimeTableClassDetailDelayedTask(activity, 0),
            800
        )
        // Ends the refresh animation after 800 ms, whether or not the delayed fetch has finished.
        refreshLayout.finishRefresh(800)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more fetches the same detail again, after 500 ms.
        refreshLayout.layout.postDelayed(
            StuTimeTableClassDetailDelayedTask(activity, 0),
            500
        )
    }
}
