/*
 * Connects the refresh layout's pull-to-refresh and load-more gestures to the view model by
 * posting a MyHonorDeferredTask on the layout's view. A refresh posts type 1 after 500 ms, and
 * load-more posts type 0 after 800 ms.
 */
package com.melvovan.welvora.ui.myHonor

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyHonorRefreshListener(activity: MyHonorActivity) : OnRefreshListener, OnLoadMoreListener {
    val instance = activity

    override fun onRefresh(refreshlayout: RefreshLayout) {
        refreshlayout.layout.postDelayed(MyHonorDeferredTask(instance, 1),500)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        refreshlayout.layout.postDelayed(MyHonorDeferredTask(instance, 0),800)
    }
}
