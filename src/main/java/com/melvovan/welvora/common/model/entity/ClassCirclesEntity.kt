/*
 * Mutable list item whose fixed type code is compared against the companion constants; it carries
 * optional source data, a message count, a student name and separate video and audio players.
 */
package com.melvovan.welvora.common.model.entity

import androidx.media3.exoplayer.ExoPlayer
import com.melvovan.welvora.common.model.BabyCircleModel

class ClassCirclesEntity(val type: Int) {
    var isMoke: Boolean = true

    var modelSource: BabyCircleModel? = null


    //留言
    var msgCount: Int = 0

    //学生姓名

    var studenName: String? = null

    //视频
    var mVideoExoPlayer: ExoPlayer? = null

    /**
     * Neither player is created or released here, so whoever assigns them must release them.
     */
    var mAudioExoPlayer: ExoPlayer? = null


    /**
     * All constants are distinct, so any of them can identify one item type.
     */
    companion object {
        val TYPE_0 = 131073

        val TYPE_1_1 = 196609
        val TYPE_1_2 = 196610
        val TYPE_2 = 262145
        val TYPE_3 = 327681
        val TYPE_4 = 393217
        val TYPE_5 = 458753
        val TYPE_6 = 524289
        val TYPE_7 = 589825

        val TYPE_8 = 1048577

        val TYPE_9 = 1114113

        //通知
        val TYPE_NOTICE = 65537
    }
}
