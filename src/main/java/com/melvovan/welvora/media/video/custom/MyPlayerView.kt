/*
 * Gives the inherited play button a PlaybackClickListener built from this view and 1.
 */
package com.melvovan.welvora.media.video.custom

import android.content.Context
import android.util.AttributeSet
import com.melvovan.welvora.media.video.custom.mate.PlaybackClickListener
import com.melvovan.welvora.media.video.custom.mate.PlayerView2

/**
 * The app's video view, declared in layouts with app:player_layout_id="@layout/layout_my_player_view".
 * Its play button starts playback and hides itself.
 */
class MyPlayerView(context: Context, attrs: AttributeSet?) : PlayerView2(context, attrs) {
    init {
        // The ?. skips wiring when the layout has no play_button.
        playButton?.setOnClickListener(PlaybackClickListener(this, 1))
    }
}
