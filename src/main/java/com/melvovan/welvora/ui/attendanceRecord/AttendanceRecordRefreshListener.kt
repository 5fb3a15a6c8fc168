package com.melvovan.welvora.ui.attendanceRecord

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AttendanceRecordRefreshListener(
    private val activity: AttendanceRecordActivity
) :
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Posts a mode 1 task, which resets to the first page, after 800 ms.
     */
    override fun onRefresh(layout: RefreshLayout) {
        layout.layout.postDelayed(
            AttendanceRefreshTask(activity, 1),
            800
        )
    }

    /**
     * Posts a mode 0 task, which asks for the page after the current one, after 500 ms.
     */
    override fun onLoadMore(layout: RefreshLayout) {
        layout.layout.postDelayed(
            AttendanceRefreshTask(activity, 0),
            500
        )
    }
}
