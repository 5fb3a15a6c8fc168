/*
 * Pairs an Int type tag and a nullable comment model with mutable flags.
 */
package com.melvovan.welvora.common.model

class CircleCommentListEntity {
    var replyName: String? = null
    var isPlayAudio: Boolean = false
    var isBottom: Boolean = false
    /**
     * Fixed at construction, unlike the flags above.
     */
    val type: Int
    val model:CircleCommentModel?

    constructor(type: Int, model: CircleCommentModel?) {
        this.type = type
        this.model = model
    }

}
