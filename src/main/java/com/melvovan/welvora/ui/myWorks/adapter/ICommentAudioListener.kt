/*
 * Callback through which the reply list asks its host to play a comment's audio.
 */
package com.melvovan.welvora.ui.myWorks.adapter

import com.melvovan.welvora.common.model.response.ReplyCommentModel

interface ICommentAudioListener {
    fun playCommentAudio(commentList: ArrayList<ReplyCommentModel>, url: String, i: Int)
}
