/*
 * Both public fields are resolved once in the constructor, after the superclass has inflated the
 * controller's views, and they never change afterwards.
 */
package com.melvovan.welvora.media.video.custom.mate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.media3.ui.PlayerControlView;

/**
 * The controller of PlayerView2. statusIcon is the play/pause button and readyIcon the image a
 * caller shows there once the media is ready.
 */
public class PlayerControlView2 extends PlayerControlView {

    public final ImageView statusIcon;

    public final Drawable readyIcon;

    public PlayerControlView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // findViewById returns null when the controller layout lacks exo_play_pause, so statusIcon
        // can be null even though it is final.
        statusIcon = findViewById(androidx.media3.ui.R.id.exo_play_pause);
        // Loaded from the media3 library's own drawable resources with this view's context.
        readyIcon = ContextCompat.getDrawable(context, androidx.media3.ui.R.drawable.exo_icon_play);
    }
}
