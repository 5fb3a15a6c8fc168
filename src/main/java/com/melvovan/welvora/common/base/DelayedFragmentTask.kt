/*
 * Runs a fragment's paging callback when posted: action 0 calls onLoadMore, and any other value
 * calls onRefresh.
 */
package com.melvovan.welvora.common.base

class DelayedFragmentTask(
    private val fragment: BaseRefreshFragment,
    private val action: Int
) :
    Runnable {
    override fun run() {
        //执行可以复用的方法
        when (action) {
            //上拉加载更多
            0 -> fragment.onLoadMore()
            //下拉刷新
            else -> fragment.onRefresh()
        }
    }
}
