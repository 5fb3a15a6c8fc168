/*
 * Builds a typed holder over class_item_type1_video_layout: sixteen required child views plus the
 * LinearLayout root. inflate creates the tree without attaching, optionally adds it to parent,
 * then hands the root to bind. bind resolves each ID in a fixed order and either returns a fully
 * populated binding or throws naming the first ID it could not find. Instances do not change after
 * construction.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.tagView.TagListView;
import com.melvovan.welvora.media.video.custom.MyPlayerView;

public final class ClassItemType1VideoLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this reference, so it always matches the view bind received.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView itemType1PhotoView;

  @NonNull
  public final BabyTextView itemType1TeacherName;

  @NonNull
  public final BabyTextView itemType1ClassTime;

  @NonNull
  public final BabyTextView itemType1TitleView;

  @NonNull
  public final LinearLayout itemType1ContentLayout;

  @NonNull
  public final BabyTextView itemType1ContentView;

  @NonNull
  public final LinearLayout itemType1ImageGroup;

  @NonNull
  public final RecyclerView itemType1Pics;

  /**
   * This is a MyPlayerView, not a plain PlayerView. The lookup fails with ClassCastException if
   * the view under this id is of another class.
   */
  @NonNull
  public final MyPlayerView itemType1VideoPlayerview;

  @NonNull
  public final LinearLayout itemType1TagsGroup;

  @NonNull
  public final TagListView itemType1TagList;

  @NonNull
  public final LinearLayout itemType1MoreLayout;

  @NonNull
  public final ImageView itemType1ThumbImg;

  @NonNull
  public final BabyTextView itemType1ThumbView;

  @NonNull
  public final ImageView discussImg;

  @NonNull
  public final BabyTextView itemType1CommentView;

  /**
   * No checks happen here. Only bind ensures every argument is a found, non-null view.
   */
  public ClassItemType1VideoLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeableImageView itemType1PhotoView, @NonNull BabyTextView itemType1TeacherName,
      @NonNull BabyTextView itemType1ClassTime, @NonNull BabyTextView itemType1TitleView,
      @NonNull LinearLayout itemType1ContentLayout, @NonNull BabyTextView itemType1ContentView,
      @NonNull LinearLayout itemType1ImageGroup, @NonNull RecyclerView itemType1Pics,
      @NonNull MyPlayerView itemType1VideoPlayerview, @NonNull LinearLayout itemType1TagsGroup,
      @NonNull TagListView itemType1TagList, @NonNull LinearLayout itemType1MoreLayout,
      @NonNull ImageView itemType1ThumbImg, @NonNull BabyTextView itemType1ThumbView,
      @NonNull ImageView discussImg, @NonNull BabyTextView itemType1CommentView) {
    this.rootLayout = rootLayout;
    this.itemType1PhotoView = itemType1PhotoView;
    this.itemType1TeacherName = itemType1TeacherName;
    this.itemType1ClassTime = itemType1ClassTime;
    this.itemType1TitleView = itemType1TitleView;
    this.itemType1ContentLayout = itemType1ContentLayout;
    this.itemType1ContentView = itemType1ContentView;
    this.itemType1ImageGroup = itemType1ImageGroup;
    this.itemType1Pics = itemType1Pics;
    this.itemType1VideoPlayerview = itemType1VideoPlayerview;
    this.itemType1TagsGroup = itemType1TagsGroup;
    this.itemType1TagList = itemType1TagList;
    this.itemType1MoreLayout = itemType1MoreLayout;
    this.itemType1ThumbImg = itemType1ThumbImg;
    this.itemType1ThumbView = itemType1ThumbView;
    this.discussImg = discussImg;
    this.itemType1CommentView = itemType1CommentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClassItemType1VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so the returned root has no layout parameters from a
    // container until one is assigned when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemType1VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root, which bind expects. The
    // attachToParent flag is honoured below instead.
    View root = inflater.inflate(R.layout.class_item_type1_video_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a null parent is allowed only
      // with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemType1VideoLayoutBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to resolve, so on a break this variable names the
    // failing lookup.
    int id;
    missingId: {
      // A miss on any lookup leaves the labeled block at once, and later IDs are never checked.
      id = R.id.item_type1_photo_view;
      ShapeableImageView itemType1PhotoView = ViewBindings.findChildViewById(rootView, id);
      if (itemType1PhotoView == null) {
        break missingId;
      }

      id = R.id.item_type1_teacher_name;
      BabyTextView itemType1TeacherName = ViewBindings.findChildViewById(rootView, id);
      if (itemType1TeacherName == null) {
        break missingId;
      }

      id = R.id.item_type1_class_time;
      BabyTextView itemType1ClassTime = ViewBindings.findChildViewById(rootView, id);
      if (itemType1ClassTime == null) {
        break missingId;
      }

      id = R.id.item_type1_title_view;
      BabyTextView itemType1TitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemType1TitleView == null) {
        break missingId;
      }

      id = R.id.item_type1_content_layout;
      LinearLayout itemType1ContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemType1ContentLayout == null) {
        break missingId;
      }

      id = R.id.item_type1_content_view;
      BabyTextView itemType1ContentView = ViewBindings.findChildViewById(rootView, id);
      if (itemType1ContentView == null) {
        break missingId;
      }

      id = R.id.item_type1_image_group;
      LinearLayout itemType1ImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemType1ImageGroup == null) {
        break missingId;
      }

      id = R.id.item_type1_pics;
      RecyclerView itemType1Pics = ViewBindings.findChildViewById(rootView, id);
      if (itemType1Pics == null) {
        break missingId;
      }

      id = R.id.item_type1_video_playerview;
      // The generic return is cast to MyPlayerView on assignment, so a view of a different class
      // under this id throws rather than breaking out.
      MyPlayerView itemType1VideoPlayerview = ViewBindings.findChildViewById(rootView, id);
      if (itemType1VideoPlayerview == null) {
        break missingId;
      }

      id = R.id.item_type1_tags_group;
      LinearLayout itemType1TagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemType1TagsGroup == null) {
        break missingId;
      }

      id = R.id.item_type1_tag_list;
      TagListView itemType1TagList = ViewBindings.findChildViewById(rootView, id);
      if (itemType1TagList == null) {
        break missingId;
      }

      id = R.id.item_type1_more_layout;
      LinearLayout itemType1MoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemType1MoreLayout == null) {
        break missingId;
      }

      id = R.id.item_type1_thumb_img;
      ImageView itemType1ThumbImg = ViewBindings.findChildViewById(rootView, id);
      if (itemType1ThumbImg == null) {
        break missingId;
      }

      id = R.id.item_type1_thumb_view;
      BabyTextView itemType1ThumbView = ViewBindings.findChildViewById(rootView, id);
      if (itemType1ThumbView == null) {
        break missingId;
      }

      // discuss_img is also used in class_item_type1_pic_layout. IDs are shared across the app's
      // resources, and each bind searches only its own tree, so the two do not clash.
      id = R.id.discuss_img;
      ImageView discussImg = ViewBindings.findChildViewById(rootView, id);
      if (discussImg == null) {
        break missingId;
      }

      id = R.id.item_type1_comment_view;
      BabyTextView itemType1CommentView = ViewBindings.findChildViewById(rootView, id);
      if (itemType1CommentView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share BabyTextView
      // or LinearLayout, so a swap would compile silently.
      return new ClassItemType1VideoLayoutBinding((LinearLayout) rootView, itemType1PhotoView,
          itemType1TeacherName, itemType1ClassTime, itemType1TitleView, itemType1ContentLayout,
          itemType1ContentView, itemType1ImageGroup, itemType1Pics, itemType1VideoPlayerview,
          itemType1TagsGroup, itemType1TagList, itemType1MoreLayout, itemType1ThumbImg,
          itemType1ThumbView, discussImg, itemType1CommentView);
    }
    // For example, a tree with every view up to item_type1_tags_group but no item_type1_tag_list
    // produces a message ending in id/item_type1_tag_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
