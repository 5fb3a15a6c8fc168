/*
 * Inflates fragment_class_general_top_style1_layout under a NestedScrollView root and exposes
 * sixteen child views as final fields: an image, text views, LinearLayout groups, a RecyclerView,
 * a media3 PlayerView and a TagListView. inflate produces the view tree, bind walks the ids in
 * declaration order and fails on the first missing one, and only then does the constructor store
 * the results. The object holds nothing but these references and never changes them.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.tagView.TagListView;

public final class FragmentClassGeneralTopStyle1LayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the passed root to that class, and getRoot
   * returns this same reference.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout mediaGroup;

  /**
   * Stored as RecyclerView so callers can set an adapter and layout manager without casting.
   */
  @NonNull
  public final RecyclerView picRecycler;

  /**
   * A media3 PlayerView. bind only finds it, and nothing in this class connects a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout outOpenGroup;

  @NonNull
  public final LinearLayout outOpenLayout;

  @NonNull
  public final TextView outOpenName;

  @NonNull
  public final LinearLayout tagGroup;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final LinearLayout affirmGroup;

  @NonNull
  public final TextView affirmBtn;

  /**
   * Assigns the arguments unchanged and checks nothing. With seventeen parameters of overlapping
   * types, a caller that builds this directly must keep the argument order, since swapping two
   * TextViews compiles without error.
   */
  public FragmentClassGeneralTopStyle1LayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView headImg, @NonNull TextView teacherName,
      @NonNull TextView classTime, @NonNull TextView titleText, @NonNull LinearLayout contentGroup,
      @NonNull TextView contentText, @NonNull LinearLayout mediaGroup,
      @NonNull RecyclerView picRecycler, @NonNull PlayerView playerView,
      @NonNull LinearLayout outOpenGroup, @NonNull LinearLayout outOpenLayout,
      @NonNull TextView outOpenName, @NonNull LinearLayout tagGroup,
      @NonNull TagListView tagListView, @NonNull LinearLayout affirmGroup,
      @NonNull TextView affirmBtn) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.teacherName = teacherName;
    this.classTime = classTime;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.contentText = contentText;
    this.mediaGroup = mediaGroup;
    this.picRecycler = picRecycler;
    this.playerView = playerView;
    this.outOpenGroup = outOpenGroup;
    this.outOpenLayout = outOpenLayout;
    this.outOpenName = outOpenName;
    this.tagGroup = tagGroup;
    this.tagListView = tagListView;
    this.affirmGroup = affirmGroup;
    this.affirmBtn = affirmBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassGeneralTopStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root's layout attributes have no
    // parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. With true, inflate would return the parent instead of
    // the inflated root, so attaching is done by the check below and bind always receives the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_class_general_top_style1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a search fails the break leaves id set to that
    // view's resource. If tag_list_view is absent, the thirteen earlier lookups have succeeded and
    // affirm_group and affirm_btn are never tried.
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

      id = R.id.class_time;
      TextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.media_group;
      LinearLayout mediaGroup = ViewBindings.findChildViewById(rootView, id);
      if (mediaGroup == null) {
        break missingId;
      }

      id = R.id.pic_recycler;
      RecyclerView picRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picRecycler == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.out_open_group;
      LinearLayout outOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (outOpenGroup == null) {
        break missingId;
      }

      id = R.id.out_open_layout;
      LinearLayout outOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOpenLayout == null) {
        break missingId;
      }

      id = R.id.out_open_name;
      TextView outOpenName = ViewBindings.findChildViewById(rootView, id);
      if (outOpenName == null) {
        break missingId;
      }

      id = R.id.tag_group;
      LinearLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tag_list_view;
      TagListView tagListView = ViewBindings.findChildViewById(rootView, id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.affirm_group;
      LinearLayout affirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (affirmGroup == null) {
        break missingId;
      }

      id = R.id.affirm_btn;
      TextView affirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (affirmBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. A root that is not a
      // NestedScrollView fails here with ClassCastException instead.
      return new FragmentClassGeneralTopStyle1LayoutBinding((NestedScrollView) rootView, headImg,
          teacherName, classTime, titleText, contentGroup, contentText, mediaGroup, picRecycler,
          playerView, outOpenGroup, outOpenLayout, outOpenName, tagGroup, tagListView, affirmGroup,
          affirmBtn);
    }
    // Turns the integer id into its package:type/entry name, e.g.
    // com.melvovan.welvora:id/affirm_btn, so the exception text says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
