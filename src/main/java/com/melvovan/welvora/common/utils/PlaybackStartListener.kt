package com.melvovan.welvora.common.utils

import android.media.MediaPlayer

/**
 * OnPreparedListener that either notifies a callback and starts the prepared player, or starts the bound player.
 */
class PlaybackStartListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int // 0: target is a MediaPlayerCallback, otherwise target is the MediaPlayer to start
) : MediaPlayer.OnPreparedListener {

    /**
     * Kind 0 treats target as the callback and starts mp; any other kind starts target instead.
     */
    override fun onPrepared(mp: MediaPlayer) {
        when (kind) {
            0 -> {
                // A null target skips only the notification; mp still starts.
                val callback = target as MediaPlayerCallback?
                callback?.onPrepared()
                mp.start()
            }
            else -> {
                // A null or non-player target makes this cast throw.
                val player = target as MediaPlayer
                player.start()
            }
        }
    }
}
