/*
 * Loads a task's comments by id, flattens them for the detail view model and posts them to
 * detailVM.commentAction. Each top-level comment becomes a type-1 entry, followed by its replies
 * as type-2 entries that carry the parent's name as replyName. Offline state, server errors and
 * exceptions go to the optional callbacks instead.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.CircleCommentListEntity
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 获取任务评论列表
 */
suspend fun fetchTaskCommentList(
    vm: BaseVM,
    noNetwork: (() -> Unit)? = null,
    onError: ((msg: String?) -> Unit)? = null,
    id: String, detailVM: BabyCirclesDetailVM
) {
    // When offline, no request is made: networkAction gets false, then noNetwork runs.
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.postValue(false)
        noNetwork?.invoke()
        return
    }
    try {
        val hostApi = NetworkClient.getHostApi()
        val baseRes =
            hostApi.getTaskCommentList(
                id
            )
        if (baseRes?.error == 0) {
            val resultData = baseRes.result
            val list: MutableList<CircleCommentListEntity> = ArrayList()
            resultData?.forEach { data ->
                list.add(CircleCommentListEntity(1, data).apply { isBottom = true })
                data?.tocomment?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { sub ->
                            list.add(
                                CircleCommentListEntity(2, sub).apply {
                                    isBottom = true
                                    replyName = data?.name
                                }
                            )
                        }
                    }
                }
            }
            // Every entry was built with isBottom true, so only the first ends up false. For
            // example, one comment with two replies gives isBottom false, true, true, and an empty
            // result posts an empty list.
            list.firstOrNull()?.isBottom = false
            detailVM.commentAction.postValue(list)
        } else if (baseRes != null) {
            onError?.invoke(baseRes.errortip)
        }
    } catch (cast: ClassCastException) {
        onError?.invoke(cast.message)
    } catch (api: ApiException) {
        when (api.code) {
            "2" -> vm.onSessionExpired()
        }
        onError?.invoke(api.message)
    } catch (it: Exception) {
        onError?.invoke(it.message)
    }
}
