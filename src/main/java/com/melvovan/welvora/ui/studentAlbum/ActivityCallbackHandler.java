/*
 * Acts as both an activity-result callback and the player view's fullscreen-button listener. Both
 * callback bodies are empty, so a registered instance consumes these events with no side effects.
 */
package com.melvovan.welvora.ui.studentAlbum;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvovan.welvora.media.video.custom.mate.PlayerView2;

public final class ActivityCallbackHandler implements ActivityResultCallback<ActivityResult>, PlayerView2.FullscreenButtonClickListener {

    public final int mode;

    public ActivityCallbackHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onFullscreenButtonClick() {
    }

    @Override
    public void onActivityResult(ActivityResult o) {
        // The returned result is not used.
    }
}
