/*
 * Binds fragment_class_general_top_style2_layout: inflate builds the view tree from that resource,
 * bind finds fifteen required children inside the NestedScrollView root, and the constructor
 * stores them as final fields. The children include text views, LinearLayout groups, a
 * RecyclerView, a media3 PlayerView, an ImageView and a TagListView. Any missing id stops bind
 * with a NullPointerException, so a returned binding never holds a null reference, and its fields
 * are never reassigned after construction.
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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.tagView.TagListView;

public final class FragmentClassGeneralTopStyle2LayoutBinding implements ViewBinding {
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
   * Typed as RecyclerView so an adapter can be set directly; bind looks it up under pic_list.
   */
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout interactGroup;

  /**
   * A plain ImageView, unlike the ShapeableImageView in headImg, so only ImageView methods are
   * reachable without a cast.
   */
  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final TextView thumbCount;

  /**
   * commentCount and thumbCount are both TextViews, so their order in the constructor matters to
   * any direct caller.
   */
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout tagGroup;

  @NonNull
  public final TagListView tagListView;

  /**
   * Stores each argument as given and makes no lookups and no null checks, so the non-null
   * guarantee holds only for instances that come from bind.
   */
  public FragmentClassGeneralTopStyle2LayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView headImg, @NonNull TextView teacherName,
      @NonNull TextView classTime, @NonNull TextView titleText, @NonNull LinearLayout contentGroup,
      @NonNull TextView contentText, @NonNull LinearLayout mediaGroup,
      @NonNull RecyclerView picList, @NonNull PlayerView playerView,
      @NonNull LinearLayout interactGroup, @NonNull ImageView thumbIcon,
      @NonNull TextView thumbCount, @NonNull TextView commentCount, @NonNull LinearLayout tagGroup,
      @NonNull TagListView tagListView) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.teacherName = teacherName;
    this.classTime = classTime;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.contentText = contentText;
    this.mediaGroup = mediaGroup;
    this.picList = picList;
    this.playerView = playerView;
    this.interactGroup = interactGroup;
    this.thumbIcon = thumbIcon;
    this.thumbCount = thumbCount;
    this.commentCount = commentCount;
    this.tagGroup = tagGroup;
    this.tagListView = tagListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned with its exact NestedScrollView type, narrowing the View return type of
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentClassGeneralTopStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_general_top_style2_layout, parent, false);
    // parent is only dereferenced on this branch, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the fifteen failed lookups jump to the shared error path, and
    // id always holds the last resource tried. For example, a missing interact_group leaves id at
    // R.id.interact_group after nine successful lookups.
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

      id = R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.interact_group;
      LinearLayout interactGroup = ViewBindings.findChildViewById(rootView, id);
      if (interactGroup == null) {
        break missingId;
      }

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

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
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

      // The cast follows the lookups, so a root of the wrong class that still holds every id
      // raises ClassCastException here rather than the exception below.
      return new FragmentClassGeneralTopStyle2LayoutBinding((NestedScrollView) rootView, headImg,
          teacherName, classTime, titleText, contentGroup, contentText, mediaGroup, picList,
          playerView, interactGroup, thumbIcon, thumbCount, commentCount, tagGroup, tagListView);
    }
    // getResourceName yields the full resource name, so the message reads like "Missing required
    // view with ID: com.melvovan.welvora:id/thumb_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
