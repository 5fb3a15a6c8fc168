/*
 * owner must be a FirstCommentItem when kind is 1 and a SecondCommentItem otherwise; any other
 * owner makes the cast throw ClassCastException on click. A null model or a null URL is sent as an
 * empty string.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.adapter

import android.view.View
import com.melvovan.welvora.common.model.CircleCommentListEntity

/**
 * Voice row of a comment: kind 1 is a first-level comment, any other kind a second-level one. The
 * row's position and its audio URL go to the host's callback.
 */
class ActionClickListener(
    private val owner: Any,
    private val item: CircleCommentListEntity,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val callback = if (kind == 1) (owner as FirstCommentItem).callback else (owner as SecondCommentItem).callback
        callback.onReplyAction(position, item.model?.reviewlog_audiourl ?: "")
    }
}
