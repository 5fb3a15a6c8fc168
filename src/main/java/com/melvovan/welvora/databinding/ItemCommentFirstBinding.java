/*
 * Gives typed access to the eight required views inside an item_comment_first tree whose root is a
 * LinearLayout. The views cover an avatar, user name, content text, an audio row with a Lottie
 * animation and a duration label, a time label and a bottom view. Both inflate overloads delegate
 * to bind. bind checks every id in a fixed order and either builds the instance with all fields
 * non-null or throws naming the first id that is absent.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;

public final class ItemCommentFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView storyContentView;

  @NonNull
  public final LinearLayout audioLayout;

  /**
   * Despite its name, this field holds a LottieAnimationView, not a text view; the audio duration
   * text is held by tvAudioTime.
   */
  @NonNull
  public final LottieAnimationView audioRecodeTime;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Typed only as View, so callers get just the base View API on bottom_group, whatever its actual
   * class in the layout.
   */
  @NonNull
  public final View bottomGroup;

  public ItemCommentFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvCommentUserName, @NonNull TextView storyContentView,
      @NonNull LinearLayout audioLayout, @NonNull LottieAnimationView audioRecodeTime,
      @NonNull TextView tvAudioTime, @NonNull TextView tvCommentTime, @NonNull View bottomGroup) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCommentUserName = tvCommentUserName;
    this.storyContentView = storyContentView;
    this.audioLayout = audioLayout;
    this.audioRecodeTime = audioRecodeTime;
    this.tvAudioTime = tvAudioTime;
    this.tvCommentTime = tvCommentTime;
    this.bottomGroup = bottomGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; inflation never attaches, so the returned root
    // is the layout's own LinearLayout. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the break carries the failing id down to the
    // throw. For example, if the first four views exist but audio_recode_time is absent, the
    // message names audio_recode_time and the last three ids are never searched.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_name;
      TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.story_content_view;
      TextView storyContentView = ViewBindings.findChildViewById(rootView, id);
      if (storyContentView == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_recode_time;
      LottieAnimationView audioRecodeTime = ViewBindings.findChildViewById(rootView, id);
      if (audioRecodeTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      View bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      // The cast requires the root of item_comment_first to be a LinearLayout; another root type
      // throws ClassCastException here.
      return new ItemCommentFirstBinding((LinearLayout) rootView, ivHead, tvCommentUserName,
          storyContentView, audioLayout, audioRecodeTime, tvAudioTime, tvCommentTime, bottomGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
