/*
 * Holds final references to the seventeen views of fragment_task_detail_reply_layout, rooted in a
 * LinearLayout; they include a Lottie animation view, two RecyclerViews and a Media3 PlayerView.
 * inflate builds the tree from the layout and hands its root to bind. bind checks every child by
 * ID in declaration order and calls the constructor only when all were found, so every field of a
 * built instance refers to a real view. A missing child ends binding with a NullPointerException
 * that names its resource.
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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;

public final class FragmentTaskDetailReplyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView parentImg;

  @NonNull
  public final TextView parentNameTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final LinearLayout audioLayout;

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
  public final LinearLayout videoLayout;

  @NonNull
  public final PlayerView videoPView;

  @NonNull
  public final RecyclerView commentRV;

  @NonNull
  public final LinearLayout commentInputLayout;

  /**
   * Stores the views as they are; nothing here checks for null or that the views belong to one
   * tree, so callers other than bind must supply a consistent set.
   */
  public FragmentTaskDetailReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull ImageView parentImg,
      @NonNull TextView parentNameTxt, @NonNull TextView timeTxt,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout textLayout,
      @NonNull TextView contentTxt, @NonNull LinearLayout audioLayout,
      @NonNull LinearLayout voiceLayout, @NonNull LottieAnimationView voiceAnim,
      @NonNull TextView voiceTimeTxt, @NonNull LinearLayout photoLayout,
      @NonNull RecyclerView photoRV, @NonNull LinearLayout videoLayout,
      @NonNull PlayerView videoPView, @NonNull RecyclerView commentRV,
      @NonNull LinearLayout commentInputLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.parentImg = parentImg;
    this.parentNameTxt = parentNameTxt;
    this.timeTxt = timeTxt;
    this.contentLayout = contentLayout;
    this.textLayout = textLayout;
    this.contentTxt = contentTxt;
    this.audioLayout = audioLayout;
    this.voiceLayout = voiceLayout;
    this.voiceAnim = voiceAnim;
    this.voiceTimeTxt = voiceTimeTxt;
    this.photoLayout = photoLayout;
    this.photoRV = photoRV;
    this.videoLayout = videoLayout;
    this.videoPView = videoPView;
    this.commentRV = commentRV;
    this.commentInputLayout = commentInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns this layout's root; passing true would return parent,
    // which is not the view bind expects.
    View root = inflater.inflate(R.layout.fragment_task_detail_reply_layout, parent, false);
    if (attachToParent) {
      // Manual attaching happens only on request, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailReplyLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path can name it.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; the first one that yields null ends the block
      // and later IDs are not checked, so only one missing view is reported per call.
      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_img;
      ImageView parentImg = ViewBindings.findChildViewById(rootView, id);
      if (parentImg == null) {
        break missingId;
      }

      id = R.id.parent_name_txt;
      TextView parentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentNameTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_anim;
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

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_p_view;
      // findChildViewById returns a type inferred from this variable, so a view under this ID of
      // another class fails with a ClassCastException at this line instead of a null.
      PlayerView videoPView = ViewBindings.findChildViewById(rootView, id);
      if (videoPView == null) {
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRV = ViewBindings.findChildViewById(rootView, id);
      if (commentRV == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      LinearLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views; the cast needs the inflated root
      // to be a LinearLayout.
      return new FragmentTaskDetailReplyLayoutBinding((LinearLayout) rootView, parentLayout,
          parentImg, parentNameTxt, timeTxt, contentLayout, textLayout, contentTxt, audioLayout,
          voiceLayout, voiceAnim, voiceTimeTxt, photoLayout, photoRV, videoLayout, videoPView,
          commentRV, commentInputLayout);
    }
    // Example: if the lookup for voice_anim fails, id still equals R.id.voice_anim, and
    // getResourceName yields its package:type/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
