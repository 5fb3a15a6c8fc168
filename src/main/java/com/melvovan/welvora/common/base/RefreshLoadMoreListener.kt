/*
 * Connects SmartRefreshLayout's pull-to-refresh and load-more events to the fragment. Each event
 * posts a DelayedFragmentTask on the layout view rather than calling the fragment at once. A
 * refresh posts action 1, which runs onRefresh after 800 ms. A load-more posts action 0, which
 * runs onLoadMore after 500 ms.
 */
package com.melvovan.welvora.common.base

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshLoadMoreListener(private val fragment: BaseRefreshFragment) :
    OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //下拉刷新
        refreshLayout.layout.postDelayed(
            DelayedFragmentTask(
                fragment,
                1
            ), 800
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //上拉加载更多
        refreshLayout.layout.postDelayed(
            DelayedFragmentTask(
                fragment,
                0
            ), 500
        )
    }

}
