/*
 * Fetches a circle's comments and flattens them into one list, which is posted on commentAction.
 * Each top-level comment becomes a type-1 entry, followed by its replies as type-2 entries that
 * carry the parent's name. When there is no network, networkAction receives false and the function
 * returns before making any request. Error tips and exception messages go to onError; an
 * ApiException with code "2" also calls onSessionExpired first.
 */
package com.melvovan.welvora.ui.dynamic

import com.melvovan.welvora.common.model.CircleCommentListEntity
import com.melvovan.welvora.common.model.CircleCommentModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 拉取动态详情的评论列表。
 */
internal suspend fun BabyCirclesDetailVM.requestCommentList(
    circleId: String,
    onNoNetwork: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null
) {
    if (NetWorkUtil.isNetworkUnavailable()) {
        networkAction.postValue(false)
        onNoNetwork?.invoke()
        return
    }
    try {
        val response = NetworkClient.getHostApi().getCommentList(circleId)
        // A null response posts nothing and calls no callback.
        if (response != null) {
            if (response.error == 0) {
                // A null result becomes an empty list, so commentAction still receives an empty
                // list.
                val items = (response.result as List<CircleCommentModel>?).orEmpty()
                val mergeList = mutableListOf<CircleCommentListEntity>()
                items.forEach { item ->
                    CircleCommentListEntity(1, item).apply {
                        // Every entry starts with isBottom true, and only the final one is changed
                        // below. For comment A with reply B, then comment C: A and B stay true,
                        // and C becomes false.
                        isBottom = true
                        mergeList.add(this)
                    }
                    item.tocomment?.forEach { child ->
                        CircleCommentListEntity(2, child).apply {
                            isBottom = true
                            replyName = item.name
                            mergeList.add(this)
                        }
                    }
                }

                if (mergeList.isNotEmpty()) {
                    mergeList.last().isBottom = false
                }
                commentAction.postValue(mergeList)

            } else onError?.invoke(response.errortip)
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
        e.message
    } catch (e: ApiException) {
        // Only code "2" triggers an extra action; every code then reaches onError.
        e.code.let {
            when (it) {
                "3" -> {
                }
                "2" -> onSessionExpired()
                else -> {

                }
            }
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        e.message
        onError?.invoke(e.message)
    }
}
