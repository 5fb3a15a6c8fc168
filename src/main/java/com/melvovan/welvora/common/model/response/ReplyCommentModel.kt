package com.melvovan.welvora.common.model.response

data class ReplyCommentModel(

    //头像
    val avatar: String?,

    //回复人
    val cnname:String,

    //回复人ID
    val from_reviewlog_id:String,

    val isPlaying:Boolean,

    //回复人关系
    val relation_sex:String,

    //已读或未读
    var reviewlog_audioisread:String?,

    //语音时间
    val reviewlog_audiotime:String,

    //语音
    val reviewlog_audiourl: String?,

    //回复内容
    val reviewlog_content:String,

    //评论ID
    val reviewlog_id: String?,

    //评论类型
    val reviewlog_isreply: String,

    //回复时间
    val reviewlog_time: String,

    //回复类型
    val reviewlog_type:String,

    //被回复人
    val toname:String,
){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with false.
     */
    var isPlayAudio: Boolean = false
}
