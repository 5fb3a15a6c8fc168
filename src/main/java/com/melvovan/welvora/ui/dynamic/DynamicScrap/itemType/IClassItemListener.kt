/*
 * Declares the callbacks the class-feed item views raise toward their host, and most of them carry
 * the entry's position and model. In the shown code, DynamicCirclesClickListener calls
 * onThumbClicked (always with type 1), onItemDeleted and onItemClicked. DynamicCirclesType6 calls
 * onRefresh and onAudioPlayed.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import com.melvovan.welvora.common.model.BabyCircleModel

/**
 * 定义班级动态列表项的各种事件监听接口。
 */
interface IClassItemListener {
    fun onItemClicked(position: Int, model: BabyCircleModel)

    fun onItemDeleted(position: Int, model: BabyCircleModel)

    fun onAvatarClicked(model: BabyCircleModel)

    fun onMoreClicked(position: Int, model: BabyCircleModel)

    fun onCollectClicked(position: Int, model: BabyCircleModel)

    fun onCommentClicked(position: Int, model: BabyCircleModel)

    fun onLikeClicked(position: Int, model: BabyCircleModel)

    fun onShareClicked(model: BabyCircleModel)

    fun onCommentSubmitted(targetPosition: Int, targetModel: BabyCircleModel, content: String)

    fun onReplySubmitted(targetPosition: Int, targetModel: BabyCircleModel, replyContent: String)

    fun onThumbClicked(position: Int, model: BabyCircleModel, type: Int)

    fun onTagClicked(tagText: String)

    fun onRefresh()

    fun onAudioProgress(url: String, progress: Long)
    /**
     * Receives the position captured when the card was bound, once each time its audio starts
     * playing.
     */
    fun onAudioPlayed(position: Int)
}
