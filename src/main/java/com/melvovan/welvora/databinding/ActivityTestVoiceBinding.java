/*
 * Binds the test voice layout: a LinearLayout root and seven buttons for voice, compress, play,
 * stop, image selection, camera and upload. bind is reached from both inflate overloads or called
 * directly on an inflated root. It finds each button by id in that order and builds the holder
 * once all seven are found. The first absent button stops binding with an exception naming its id,
 * and the buttons after it are not looked up.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityTestVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnVoice;

  @NonNull
  public final Button btnCompress;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnSelectImages;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnUpload;

  /**
   * All seven parameters are Buttons, so the compiler cannot catch a change in their order; the
   * order here must match the order used in bind.
   */
  public ActivityTestVoiceBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnVoice,
      @NonNull Button btnCompress, @NonNull Button btnPlay, @NonNull Button btnStop,
      @NonNull Button btnSelectImages, @NonNull Button btnCamera, @NonNull Button btnUpload) {
    this.rootLayout = rootLayout;
    this.btnVoice = btnVoice;
    this.btnCompress = btnCompress;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.btnSelectImages = btnSelectImages;
    this.btnCamera = btnCamera;
    this.btnUpload = btnUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the return value the layout's root rather than the parent, which
    // is what bind expects; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVoiceBinding bind(@NonNull View rootView) {
    int id;
    // With btn_play missing, btn_voice and btn_compress are found, the third lookup returns null,
    // id still holds btn_play, and the message names it.
    missingId: {
      id = R.id.btn_voice;
      Button btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_compress;
      Button btnCompress = ViewBindings.findChildViewById(rootView, id);
      if (btnCompress == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_select_images;
      Button btnSelectImages = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImages == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      return new ActivityTestVoiceBinding((LinearLayout) rootView, btnVoice, btnCompress, btnPlay,
          btnStop, btnSelectImages, btnCamera, btnUpload);
    }
    // Failure path for all seven checks; it reports only one id even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
