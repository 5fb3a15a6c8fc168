/*
 * Maps a click in the reply comment screen to an action by kind: 0, 1 and 2 call cancel, confirm
 * and discard on a nullable callback.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.view.View

class ReplyClickListener(
    val fragment: ReplyCommentFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.callback?.onCancel()
            }

            1 -> {
                fragment.callback?.onConfirm()
            }

            2 -> {
                fragment.callback?.onDiscard()
            }

            else -> {
                // Any other kind toggles playback based on the player's current state.
                if (fragment.exoPlayer.isPlaying) {
                    fragment.exoPlayer.pause()
                } else {
                    fragment.exoPlayer.play()
                }
            }
        }
    }
}
