/*
 * Handles pull-to-refresh and load-more on the booking screen. Each gesture posts a mode-0 task on
 * the refresh layout's view, so both end with the activity reloading the booking list.
 */
package com.melvovan.welvora.ui.stuTimeTable

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class StuTimeBookRefreshListener(
    private val activity: StuTimeBookActivity
) : OnRefreshListener, OnLoadMoreListener {

    /**
     * Waits 800 ms, then runs mode 0, which reloads the booking list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.layout.postDelayed(
            StuTimeBookDelayedTask(activity, 0),
            800
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more starts the same list reload, after 500 ms instead of 800.
        refreshLayout.layout.postDelayed(
            StuTimeBookDelayedTask(activity, 0),
            500
        )
    }
}
