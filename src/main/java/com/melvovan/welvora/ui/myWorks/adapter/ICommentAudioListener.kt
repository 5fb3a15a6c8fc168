package com.melvovan.welvora.ui.myWorks.adapter

/**
 * Implemented by WorkReplyFragment, which ReplyWorkAdapter keeps as its listener.
 */
interface ICommentAudioListener {
    fun onCommentAudioClick(list: ArrayList<*>, type: String, position: Int)
}
