/*
 * Finishes a playback Observable when the MediaPlayer reaches the end. It emits the played url
 * once, completes the emitter, and then resets and releases the player.
 */
package audio.playback

import android.media.MediaPlayer
import io.reactivex.rxjava3.core.ObservableEmitter

class PlaybackCompletionListener(emitter: ObservableEmitter<String>, url: String): MediaPlayer.OnCompletionListener {
    private val emitter:ObservableEmitter<String>
    private val url:String
    init {
        this.emitter = emitter
        this.url = url
    }

    override fun onCompletion(p0: MediaPlayer?) {
        emitter.onNext(url)
        emitter.onComplete()
        p0?.apply {
            reset()
            release()
        }
    }

}
