/*
 * After the media3 view has inflated its layout, the constructor looks up the controller and a
 * play button once and keeps them in final fields. onPlayStarted is the hook for the start of
 * playback: it hides the play button first and then the artwork through hidePoster.
 */
package com.melvovan.welvora.media.video.custom.mate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import com.melvovan.welvora.R;

/**
 * A PlayerView laid out by R.layout.layout_my_player_view (set as app:player_layout_id where it is
 * declared): its controller is a PlayerControlView2, and a play button covers the video until
 * playback starts.
 */
public class PlayerView2 extends PlayerView {

    /** Called when the fullscreen button is clicked; the fullscreen flag is not passed on. */
    public interface FullscreenButtonClickListener extends PlayerView.FullscreenButtonClickListener {
        void onFullscreenButtonClick();

        /**
         * Implementers write only the no-argument method, and media3 still reaches it through this
         * default overload.
         */
        @Override
        default void onFullscreenButtonClick(boolean isFullScreen) {
            onFullscreenButtonClick();
        }
    }

    @Nullable
    public final PlayerControlView2 controller;

    public final View playButton;

    public PlayerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = findViewById(androidx.media3.ui.R.id.exo_controller);
        // Stays null when the controller view is a plain media3 controller or is absent, so
        // callers must check it.
        controller = view instanceof PlayerControlView2 ? (PlayerControlView2) view : null;
        // Not checked here; onPlayStarted checks playButton because the layout may lack
        // R.id.play_button.
        playButton = findViewById(R.id.play_button);
    }

    /** Hides the artwork shown in place of the video. */
    public void hidePoster() {
        View artwork = findViewById(androidx.media3.ui.R.id.exo_artwork);
        // A layout without the artwork view is left as it is.
        if (artwork != null) {
            artwork.setVisibility(View.GONE);
        }
    }

    public void onPlayStarted() {
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
        hidePoster();
    }
}
