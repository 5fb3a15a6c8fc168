/*
 * Wraps the fragment_task_detail_edit_layout tree and puts thirteen required descendants into
 * final fields. These are an EditText, several ImageViews and LinearLayouts, a
 * LottieAnimationView, a TextView, a RecyclerView, a media3 PlayerView and a plain View. inflate
 * builds the tree and hands it to bind, which can also be called alone on an existing root. bind
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first absent ID. getRoot gives the LinearLayout root for the host to show.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;

public final class FragmentTaskDetailEditLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final LottieAnimationView voiceAnim;

  @NonNull
  public final TextView voiceTimeTxt;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView photoRV;

  @NonNull
  public final LinearLayout addVideoLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final PlayerView videoPView;

  @NonNull
  public final ImageView photoBtn;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final View keyboardSpace;

  /**
   * Only assigns fields. Building a binding directly skips bind's presence checks, so every
   * argument must already be non-null.
   */
  public FragmentTaskDetailEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editView, @NonNull ImageView hintIcon, @NonNull LinearLayout voiceLayout,
      @NonNull LottieAnimationView voiceAnim, @NonNull TextView voiceTimeTxt,
      @NonNull LinearLayout photoLayout, @NonNull RecyclerView photoRV,
      @NonNull LinearLayout addVideoLayout, @NonNull LinearLayout videoLayout,
      @NonNull PlayerView videoPView, @NonNull ImageView photoBtn, @NonNull ImageView videoBtn,
      @NonNull View keyboardSpace) {
    this.rootView = rootView;
    this.editView = editView;
    this.hintIcon = hintIcon;
    this.voiceLayout = voiceLayout;
    this.voiceAnim = voiceAnim;
    this.voiceTimeTxt = voiceTimeTxt;
    this.photoLayout = photoLayout;
    this.photoRV = photoRV;
    this.addVideoLayout = addVideoLayout;
    this.videoLayout = videoLayout;
    this.videoPView = videoPView;
    this.photoBtn = photoBtn;
    this.videoBtn = videoBtn;
    this.keyboardSpace = keyboardSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root; true would return parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_task_detail_edit_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing ID stops the search at once: the break skips the constructor call and leaves id on
    // the failed lookup for the message.
    missingId: {
      id = R.id.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.hint_icon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      // The type of the variable sets the expected class: if voice_anim names a view that is not a
      // LottieAnimationView, a ClassCastException is thrown rather than the missing-view error.
      LottieAnimationView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voice_time_txt;
      TextView voiceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeTxt == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photo_rv;
      RecyclerView photoRV = ViewBindings.findChildViewById(rootView, id);
      if (photoRV == null) {
        break missingId;
      }

      id = R.id.add_video_layout;
      LinearLayout addVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addVideoLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_p_view;
      // videoPView is bound as a media3 PlayerView only; nothing here gives it a player.
      PlayerView videoPView = ViewBindings.findChildViewById(rootView, id);
      if (videoPView == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      ImageView photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.video_btn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.keyboard_space;
      // keyboard_space is typed as a plain View, so a widget of any class with this ID passes the
      // lookup.
      View keyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type fails here with
      // ClassCastException.
      return new FragmentTaskDetailEditLayoutBinding((LinearLayout) rootView, editView, hintIcon,
          voiceLayout, voiceAnim, voiceTimeTxt, photoLayout, photoRV, addVideoLayout, videoLayout,
          videoPView, photoBtn, videoBtn, keyboardSpace);
    }
    // Turns the numeric id into its qualified resource name, so a missing photo_btn, for example,
    // is reported by its id/photo_btn entry instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
