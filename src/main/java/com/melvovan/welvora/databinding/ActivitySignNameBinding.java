/*
 * Gives typed access to every view on the sign-name screen: a header with an avatar and a teacher
 * name, a title and content block, separate date, hour and minute texts for an end time, and a
 * media area. The media area holds a voice row with a play icon and a Lottie animation, an image
 * list, a media player view and a file row. Below these come a blur view and a submit button. Both
 * inflate overloads end in bind, which resolves all 25 children in a fixed order and throws on the
 * first absent one. Only after every lookup succeeds does the constructor run, so every field of a
 * returned instance is non-null. getRoot hands the outer LinearLayout to the host.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;

public final class ActivitySignNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as ShapeableImageView instead of ImageView, so the layout's head_img must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final TextView teacherNameTxt;

  @NonNull
  public final TextView classTimeTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final LinearLayout endTimeGroup;

  @NonNull
  public final TextView endDateTxt;

  @NonNull
  public final TextView endHourTxt;

  @NonNull
  public final TextView endMinuteTxt;

  @NonNull
  public final LinearLayout mediaGroup;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voicePlayImg;

  /**
   * A LottieAnimationView, not a platform ProgressBar, so it is driven through the Lottie API
   * rather than a progress value.
   */
  @NonNull
  public final LottieAnimationView signNameAudioProgressBar;

  @NonNull
  public final TextView voiceTimeTxt;

  @NonNull
  public final RecyclerView picRecyclerView;

  /**
   * A media3 PlayerView. The binding only holds the view; attaching a player to it is left to
   * callers.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final ImageView fileIconImg;

  @NonNull
  public final TextView fileNameTxt;

  /**
   * Typed as plain View, so any view class in the layout satisfies this field.
   */
  @NonNull
  public final View blurGroup;

  @NonNull
  public final LinearLayout submitGroup;

  @NonNull
  public final TextView submitBtn;

  /**
   * All 26 arguments are positional, and many share a type: ten are TextView and seven are
   * LinearLayout. Swapping two of the same type still compiles but wires a field to the wrong
   * view, so direct callers must follow this exact order.
   */
  public ActivitySignNameBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backBtn, @NonNull ShapeableImageView headImg, @NonNull TextView teacherNameTxt,
      @NonNull TextView classTimeTxt, @NonNull TextView titleTxt,
      @NonNull LinearLayout contentGroup, @NonNull TextView contentTxt,
      @NonNull LinearLayout endTimeGroup, @NonNull TextView endDateTxt,
      @NonNull TextView endHourTxt, @NonNull TextView endMinuteTxt,
      @NonNull LinearLayout mediaGroup, @NonNull LinearLayout voiceLayout,
      @NonNull ImageView voicePlayImg, @NonNull LottieAnimationView signNameAudioProgressBar,
      @NonNull TextView voiceTimeTxt, @NonNull RecyclerView picRecyclerView,
      @NonNull PlayerView playerView, @NonNull LinearLayout fileLayout,
      @NonNull ImageView fileIconImg, @NonNull TextView fileNameTxt, @NonNull View blurGroup,
      @NonNull LinearLayout submitGroup, @NonNull TextView submitBtn) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backBtn = backBtn;
    this.headImg = headImg;
    this.teacherNameTxt = teacherNameTxt;
    this.classTimeTxt = classTimeTxt;
    this.titleTxt = titleTxt;
    this.contentGroup = contentGroup;
    this.contentTxt = contentTxt;
    this.endTimeGroup = endTimeGroup;
    this.endDateTxt = endDateTxt;
    this.endHourTxt = endHourTxt;
    this.endMinuteTxt = endMinuteTxt;
    this.mediaGroup = mediaGroup;
    this.voiceLayout = voiceLayout;
    this.voicePlayImg = voicePlayImg;
    this.signNameAudioProgressBar = signNameAudioProgressBar;
    this.voiceTimeTxt = voiceTimeTxt;
    this.picRecyclerView = picRecyclerView;
    this.playerView = playerView;
    this.fileLayout = fileLayout;
    this.fileIconImg = fileIconImg;
    this.fileNameTxt = fileNameTxt;
    this.blurGroup = blurGroup;
    this.submitGroup = submitGroup;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a container and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView below does it,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivitySignNameBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves id naming the first absent view.
    // If status_view through content_txt are found but end_time_group is not, the error names
    // end_time_group, and the fourteen later lookups never run. Only the first absent view is
    // reported, even when several are missing.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.head_img;
      // findChildViewById is generic, so the result is cast to the declared type at assignment. A
      // head_img that is only a plain ImageView throws ClassCastException here, not the
      // NullPointerException below.
      ShapeableImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.teacher_name_txt;
      TextView teacherNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTxt == null) {
        break missingId;
      }

      id = R.id.class_time_txt;
      TextView classTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (classTimeTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.end_time_group;
      LinearLayout endTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (endTimeGroup == null) {
        break missingId;
      }

      id = R.id.end_date_txt;
      TextView endDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (endDateTxt == null) {
        break missingId;
      }

      id = R.id.end_hour_txt;
      TextView endHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (endHourTxt == null) {
        break missingId;
      }

      id = R.id.end_minute_txt;
      TextView endMinuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (endMinuteTxt == null) {
        break missingId;
      }

      id = R.id.media_group;
      LinearLayout mediaGroup = ViewBindings.findChildViewById(rootView, id);
      if (mediaGroup == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_play_img;
      ImageView voicePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImg == null) {
        break missingId;
      }

      id = R.id.sign_name_audio_progress_bar;
      // The same assignment cast applies here: the view found under this id must be a
      // LottieAnimationView.
      LottieAnimationView signNameAudioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signNameAudioProgressBar == null) {
        break missingId;
      }

      id = R.id.voice_time_txt;
      TextView voiceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeTxt == null) {
        break missingId;
      }

      id = R.id.pic_recycler_view;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // A view of any other class under player_view fails at this assignment with
      // ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_icon_img;
      ImageView fileIconImg = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImg == null) {
        break missingId;
      }

      id = R.id.file_name_txt;
      TextView fileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTxt == null) {
        break missingId;
      }

      id = R.id.blur_group;
      // Declared as View, so this lookup accepts any view class and can fail only when the id is
      // absent.
      View blurGroup = ViewBindings.findChildViewById(rootView, id);
      if (blurGroup == null) {
        break missingId;
      }

      id = R.id.submit_group;
      LinearLayout submitGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitGroup == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found their view. The cast needs the layout's top element
      // to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivitySignNameBinding((LinearLayout) rootView, statusView, backBtn, headImg,
          teacherNameTxt, classTimeTxt, titleTxt, contentGroup, contentTxt, endTimeGroup,
          endDateTxt, endHourTxt, endMinuteTxt, mediaGroup, voiceLayout, voicePlayImg,
          signNameAudioProgressBar, voiceTimeTxt, picRecyclerView, playerView, fileLayout,
          fileIconImg, fileNameTxt, blurGroup, submitGroup, submitBtn);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
