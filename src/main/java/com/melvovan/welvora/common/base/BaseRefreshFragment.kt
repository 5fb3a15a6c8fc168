/*
 * Extends BaseFragment with a SmartRefreshLayout that subclasses provide. initWidgets configures
 * load-more from isPaged and attaches refresh and load-more listeners built from this fragment.
 */
package com.melvovan.welvora.common.base

import android.os.Bundle
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseRefreshFragment : BaseFragment() {

    /**
     * createRefreshLayout runs on first access, which happens in initWidgets after the binding has
     * been created.
     */
    protected val refreshLayout: SmartRefreshLayout by lazy {
        createRefreshLayout()
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        if (isPaged()) {
            refreshLayout.setEnableAutoLoadMore(true)
        } else {
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            refreshLayout.setEnableOverScrollBounce(false)
            // For unpaged content, the footer is put into its no-more-data state at once.
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        refreshLayout.setEnableLoadMore(isPaged())
        refreshLayout.setOnRefreshListener(RefreshLoadMoreListener(this))
        refreshLayout.setOnLoadMoreListener(RefreshLoadMoreListener(this))
    }

    abstract fun isPaged(): Boolean
    protected abstract fun createRefreshLayout(): SmartRefreshLayout
    abstract fun onRefresh()
    abstract fun onLoadMore()

    fun startRefresh() {
        refreshLayout.finishRefresh()
    }
}
