/*
 * Handles pull-to-refresh and load-more on the timetable screen. Both gestures post a mode-1 task
 * on the refresh layout's view, so either gesture ends with the activity reloading the timetable.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class HaokeTimeTableRefreshListener(
    private val activity: HaokeTimeTableActivity
) : OnRefreshListener, OnLoadMoreListener {

    /**
     * Waits 800 ms, then runs mode 1, which reloads the timetable.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.layout.postDelayed(
            HaokeTimeTableDelayedTask(activity, 1),
            800
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more runs the same reload as a refresh, but after 500 ms instead of 800.
        refreshLayout.layout.postDelayed(
            HaokeTimeTableDelayedTask(activity, 1),
            500
        )
    }
}
