/*
 * Plays a fixed playlist of three remote videos in a PlayerView. onInit attaches the ExoPlayer to
 * the view, appends the items in order, then prepares and starts playback. The player is released
 * in onDestroy.
 */
package com.melvovan.welvora.ui.testTool

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityTestVideoBinding
import com.melvovan.welvora.ui.studentAlbum.ActivityCallbackHandler

class TestVideoActivity : BaseActivity() {

    /**
     * Created on first access, which is normally the setPlayer call in onInit.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build()
    }

    private val mBinding: ActivityTestVideoBinding by lazy {
        ActivityTestVideoBinding.inflate(layoutInflater)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        mBinding.playerView.setPlayer(player)
        val item0: MediaItem =
            MediaItem.fromUri(Uri.parse("http://192.168.8.177:8080/static-resources/girl_1.mp4"))
        val item1 =
            MediaItem.fromUri(Uri.parse("http://192.168.8.177:8080/static-resources/girl_2.mp4"))
        val item2 =
            MediaItem.fromUri(Uri.parse("http://192.168.8.177:8080/static-resources/paper-planes.mp4"))
        // addMediaItem appends, so the items play in the order item0, item1, item2.
        player.addMediaItem(item0)
        player.addMediaItem(item1)
        player.addMediaItem(item2)
        // prepare starts loading the media, and play asks playback to begin as soon as enough has
        // been buffered.
        player.prepare()
        player.play()
        mBinding.playerView.setFullscreenButtonClickListener(ActivityCallbackHandler(2))
        // The three callbacks have empty bodies and change nothing.
        player.addListener(object : Player.Listener{
            override fun onPlayerError(error: PlaybackException) {

            }

            override fun onDeviceVolumeChanged(code: Int, flag: Boolean) {

            }

            override fun onPlaybackStateChanged(code: Int) {

            }
        })
    }


    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun onDestroy() {
        // Releasing before super.onDestroy frees the player's resources; the player must not be
        // used after this call.
        player.release()
        super.onDestroy()
    }
}
