/*
 * Binds fragment_class_general_top_style3_layout, a NestedScrollView tree whose required children
 * are a ShapeableImageView, ImageViews, TextViews, LinearLayout groups, a ConstraintLayout, a
 * media3 DefaultTimeBar and a TagListView. inflate creates the tree and hands it to bind, which
 * resolves twenty-three children in a fixed order before the constructor stores them. A caller
 * holding a view inflated elsewhere from the same layout calls bind directly. No field is ever
 * null or reassigned, and the binding keeps no state besides these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.tagView.TagListView;

public final class FragmentClassGeneralTopStyle3LayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final LinearLayout timeGroup;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout contentImgGroup;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout audioGroup;

  @NonNull
  public final LinearLayout audioImgGroup;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final LinearLayout audioTitleGroup;

  @NonNull
  public final TextView audioTitle;

  /**
   * The one ConstraintLayout in the tree, and bind treats it as required like every other child.
   */
  @NonNull
  public final ConstraintLayout audioBg;

  @NonNull
  public final ImageView playBtn;

  /**
   * positionText and durationText are separate TextViews found by position_text and duration_text,
   * and nothing here formats or fills them.
   */
  @NonNull
  public final TextView positionText;

  /**
   * A media3 DefaultTimeBar. The binding only holds the reference, and no player or listener is
   * connected to it here.
   */
  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout interactionGroup;

  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final TextView thumbCount;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout tagGroup;

  /**
   * Named tagList and looked up by R.id.tag_list, unlike the tag_list_view id that the two other
   * general-top bindings in this package search for.
   */
  @NonNull
  public final TagListView tagList;

  /**
   * Copies twenty-four arguments into fields with no checks. Many share the types TextView,
   * ImageView or LinearLayout, so a direct caller that swaps two of the same type compiles but
   * binds the wrong views.
   */
  public FragmentClassGeneralTopStyle3LayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView headImg, @NonNull TextView teacherName,
      @NonNull LinearLayout timeGroup, @NonNull TextView timeText,
      @NonNull LinearLayout contentImgGroup, @NonNull ImageView contentImg,
      @NonNull TextView titleText, @NonNull LinearLayout audioGroup,
      @NonNull LinearLayout audioImgGroup, @NonNull ImageView audioImg,
      @NonNull LinearLayout audioTitleGroup, @NonNull TextView audioTitle,
      @NonNull ConstraintLayout audioBg, @NonNull ImageView playBtn, @NonNull TextView positionText,
      @NonNull DefaultTimeBar timeBar, @NonNull TextView durationText,
      @NonNull LinearLayout interactionGroup, @NonNull ImageView thumbIcon,
      @NonNull TextView thumbCount, @NonNull TextView commentText, @NonNull LinearLayout tagGroup,
      @NonNull TagListView tagList) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.teacherName = teacherName;
    this.timeGroup = timeGroup;
    this.timeText = timeText;
    this.contentImgGroup = contentImgGroup;
    this.contentImg = contentImg;
    this.titleText = titleText;
    this.audioGroup = audioGroup;
    this.audioImgGroup = audioImgGroup;
    this.audioImg = audioImg;
    this.audioTitleGroup = audioTitleGroup;
    this.audioTitle = audioTitle;
    this.audioBg = audioBg;
    this.playBtn = playBtn;
    this.positionText = positionText;
    this.timeBar = timeBar;
    this.durationText = durationText;
    this.interactionGroup = interactionGroup;
    this.thumbIcon = thumbIcon;
    this.thumbCount = thumbCount;
    this.commentText = commentText;
    this.tagGroup = tagGroup;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassGeneralTopStyle3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build LayoutParams from, and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of inflate as the inflated root rather than parent,
    // which is what bind must receive. The addView below does the attach instead and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_general_top_style3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle3LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id before searching, so breaking out leaves id on the failed
    // view. If audio_bg is absent, twelve lookups have already succeeded and the ten after it are
    // skipped.
    missingId: {
      id = R.id.head_img;
      ShapeableImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.time_group;
      LinearLayout timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.content_img_group;
      LinearLayout contentImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentImgGroup == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.audio_group;
      LinearLayout audioGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioGroup == null) {
        break missingId;
      }

      id = R.id.audio_img_group;
      LinearLayout audioImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioImgGroup == null) {
        break missingId;
      }

      id = R.id.audio_img;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_title_group;
      LinearLayout audioTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleGroup == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.audio_bg;
      ConstraintLayout audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.time_bar;
      // findChildViewById returns a generic type inferred from the variable. If the view under
      // time_bar is another class, the assignment fails with ClassCastException rather than
      // reaching the null check.
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.interaction_group;
      LinearLayout interactionGroup = ViewBindings.findChildViewById(rootView, id);
      if (interactionGroup == null) {
        break missingId;
      }

      // thumb_icon, thumb_count and tag_group share their names with the style 2 binding, but each
      // class resolves them only against the root it is given.
      id = R.id.thumb_icon;
      ImageView thumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbIcon == null) {
        break missingId;
      }

      id = R.id.thumb_count;
      TextView thumbCount = ViewBindings.findChildViewById(rootView, id);
      if (thumbCount == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tag_group;
      LinearLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tag_list;
      TagListView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      // Only reached after all twenty-three lookups succeed, and the cast then requires rootView
      // itself to be a NestedScrollView.
      return new FragmentClassGeneralTopStyle3LayoutBinding((NestedScrollView) rootView, headImg,
          teacherName, timeGroup, timeText, contentImgGroup, contentImg, titleText, audioGroup,
          audioImgGroup, audioImg, audioTitleGroup, audioTitle, audioBg, playBtn, positionText,
          timeBar, durationText, interactionGroup, thumbIcon, thumbCount, commentText, tagGroup,
          tagList);
    }
    // The integer id becomes its full name, such as com.melvovan.welvora:id/audio_bg, which is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
