/*
 * Lets comment list items report a chosen comment or a reply request.
 */
package com.melvovan.welvora.ui.dynamic.generalDetail.adapter

import com.melvovan.welvora.common.model.CircleCommentModel

interface ICallback {

    fun onCommentSelected(item: CircleCommentModel)

    fun onReplyAction(pos: Int, id: String)
}
