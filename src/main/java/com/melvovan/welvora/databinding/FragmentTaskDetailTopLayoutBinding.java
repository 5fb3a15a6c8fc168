/*
 * Holds final references to twenty-one views of fragment_task_detail_top_layout. Its root is a
 * NestedScrollView rather than a LinearLayout, so getRoot and the constructor use that type.
 * inflate builds the tree and hands its root to bind. bind resolves each child by ID in
 * declaration order and returns a new binding only when all were found; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.core.widget.NestedScrollView;
import com.melvovan.welvora.media.video.custom.MyPlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;

public final class FragmentTaskDetailTopLayoutBinding implements ViewBinding {
  /**
   * Because a NestedScrollView holds at most one direct child, all other fields refer to views
   * below that single child.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final TextView nameTxt;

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

  @NonNull
  public final LottieAnimationView voiceAnim;

  @NonNull
  public final TextView voiceTimeTxt;

  @NonNull
  public final RecyclerView imgRecycler;

  /**
   * MyPlayerView is a project class; this binding only locates it by ID and keeps the reference.
   */
  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final LinearLayout fileBgView;

  @NonNull
  public final ImageView fileIconImg;

  @NonNull
  public final TextView fileNameTxt;

  /**
   * Stores the given views without checks; only bind guarantees they are present and come from one
   * tree.
   */
  public FragmentTaskDetailTopLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView headImg, @NonNull TextView nameTxt,
      @NonNull TextView classTimeTxt, @NonNull TextView titleTxt,
      @NonNull LinearLayout contentGroup, @NonNull TextView contentTxt,
      @NonNull LinearLayout endTimeGroup, @NonNull TextView endDateTxt,
      @NonNull TextView endHourTxt, @NonNull TextView endMinuteTxt,
      @NonNull LinearLayout mediaGroup, @NonNull LinearLayout voiceLayout,
      @NonNull ImageView voicePlayImg, @NonNull LottieAnimationView voiceAnim,
      @NonNull TextView voiceTimeTxt, @NonNull RecyclerView imgRecycler,
      @NonNull MyPlayerView playerView, @NonNull LinearLayout fileLayout,
      @NonNull LinearLayout fileBgView, @NonNull ImageView fileIconImg,
      @NonNull TextView fileNameTxt) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nameTxt = nameTxt;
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
    this.voiceAnim = voiceAnim;
    this.voiceTimeTxt = voiceTimeTxt;
    this.imgRecycler = imgRecycler;
    this.playerView = playerView;
    this.fileLayout = fileLayout;
    this.fileBgView = fileBgView;
    this.fileIconImg = fileIconImg;
    this.fileNameTxt = fileNameTxt;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so holders of this class get the
   * NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's NestedScrollView root, which bind
    // casts; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_task_detail_top_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the ID that returned null.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the ID.
      id = R.id.head_img;
      ShapeableImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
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

      // voice_layout and voice_anim are ID names also used by the reply layout, but each lookup
      // searches only below this binding's rootView, so each binding finds its own views.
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

      id = R.id.img_recycler;
      RecyclerView imgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The variable's type drives the cast of the lookup's generic result, so a view with this ID
      // of any other class throws ClassCastException here.
      MyPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.file_bg_view;
      LinearLayout fileBgView = ViewBindings.findChildViewById(rootView, id);
      if (fileBgView == null) {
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

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout root to
      // be a NestedScrollView, so a root of another type fails here even with every child present.
      return new FragmentTaskDetailTopLayoutBinding((NestedScrollView) rootView, headImg, nameTxt,
          classTimeTxt, titleTxt, contentGroup, contentTxt, endTimeGroup, endDateTxt, endHourTxt,
          endMinuteTxt, mediaGroup, voiceLayout, voicePlayImg, voiceAnim, voiceTimeTxt, imgRecycler,
          playerView, fileLayout, fileBgView, fileIconImg, fileNameTxt);
    }
    // Example: if end_hour_txt is absent, the block exits at its check with id equal to
    // R.id.end_hour_txt. Lookups after it never run, and the exception message ends with that ID's
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
