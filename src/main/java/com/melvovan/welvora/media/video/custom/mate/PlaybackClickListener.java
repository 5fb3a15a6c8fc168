/*
 * Handles clicks on a player view: mode 0 asks the view's controller to enter fullscreen, and any
 * other mode starts playback and hides the play button.
 */
package com.melvovan.welvora.media.video.custom.mate;

import android.view.View;

import com.melvovan.welvora.media.video.custom.MyPlayerView;

public final class PlaybackClickListener implements View.OnClickListener {

    public final int mode;

    public final PlayerView2 playerView;

    /**
     * A MyPlayerView is stored in a PlayerView2 field, so it must be a PlayerView2 subtype.
     */
    public PlaybackClickListener(MyPlayerView playerView, int mode) {
        this.mode = mode;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                playerView.controller.updateIsFullscreen(true);
                break;
            default:
                PlayerView2 player = playerView;
                // Assumes a player is attached; a null player would throw before the button is
                // hidden.
                player.getPlayer().play();
                player.playButton.setVisibility(View.GONE);
                break;
        }
    }
}
