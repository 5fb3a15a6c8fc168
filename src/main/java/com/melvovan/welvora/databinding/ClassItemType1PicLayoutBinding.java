/*
 * Binds class_item_type1_pic_layout to twenty-one typed child views and its LinearLayout root.
 * Callers get an instance from inflate, which inflates and then delegates, or directly from bind
 * on an existing tree. bind checks each ID in the order the fields are declared and throws on the
 * first one it cannot find. The holder keeps only references, so it shares the views with whatever
 * tree they live in.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.tagView.TagListView;

public final class ClassItemType1PicLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the view passed to bind, cast to LinearLayout, not the parent
   * given to inflate.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final BabyTextView teacherNameTv;

  @NonNull
  public final BabyTextView timeTv;

  @NonNull
  public final BabyTextView titleTv;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final BabyTextView contentTv;

  @NonNull
  public final LinearLayout mediaGroup;

  @NonNull
  public final RecyclerView picRv;

  /**
   * This is the media3 PlayerView. It is required by bind just like picRv, so the layout must
   * contain both for binding to succeed.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final LinearLayout linkGroup;

  @NonNull
  public final LinearLayout linkBg;

  @NonNull
  public final BabyTextView linkTv;

  @NonNull
  public final LinearLayout tagGroup;

  @NonNull
  public final TagListView tagListView;

  @NonNull
  public final LinearLayout affirmGroup;

  @NonNull
  public final BabyTextView affirmTv;

  @NonNull
  public final LinearLayout interactionGroup;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final BabyTextView likeTv;

  @NonNull
  public final ImageView discussImg;

  @NonNull
  public final BabyTextView discussTv;

  /**
   * Field assignment is one-to-one with the parameters. Adding a view means updating the field
   * list, this constructor and the call at the end of bind together.
   */
  public ClassItemType1PicLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeableImageView headImg, @NonNull BabyTextView teacherNameTv,
      @NonNull BabyTextView timeTv, @NonNull BabyTextView titleTv,
      @NonNull LinearLayout contentGroup, @NonNull BabyTextView contentTv,
      @NonNull LinearLayout mediaGroup, @NonNull RecyclerView picRv, @NonNull PlayerView videoView,
      @NonNull LinearLayout linkGroup, @NonNull LinearLayout linkBg, @NonNull BabyTextView linkTv,
      @NonNull LinearLayout tagGroup, @NonNull TagListView tagListView,
      @NonNull LinearLayout affirmGroup, @NonNull BabyTextView affirmTv,
      @NonNull LinearLayout interactionGroup, @NonNull ImageView likeImg,
      @NonNull BabyTextView likeTv, @NonNull ImageView discussImg,
      @NonNull BabyTextView discussTv) {
    this.rootLayout = rootLayout;
    this.headImg = headImg;
    this.teacherNameTv = teacherNameTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.contentGroup = contentGroup;
    this.contentTv = contentTv;
    this.mediaGroup = mediaGroup;
    this.picRv = picRv;
    this.videoView = videoView;
    this.linkGroup = linkGroup;
    this.linkBg = linkBg;
    this.linkTv = linkTv;
    this.tagGroup = tagGroup;
    this.tagListView = tagListView;
    this.affirmGroup = affirmGroup;
    this.affirmTv = affirmTv;
    this.interactionGroup = interactionGroup;
    this.likeImg = likeImg;
    this.likeTv = likeTv;
    this.discussImg = discussImg;
    this.discussTv = discussTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClassItemType1PicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the root is returned
    // unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemType1PicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the inflated root. With true, the inflater would
    // return parent and bind would search, and cast, the wrong view.
    View root = inflater.inflate(R.layout.class_item_type1_pic_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so passing true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemType1PicLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. When the block is left early it identifies the absent view
    // for the message.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing. For example,
      // if both head_img and discuss_tv are absent, only head_img is named.
      id = R.id.head_img;
      // The search covers the subtree below rootView, so a view nested inside one of the groups is
      // found however deep it sits.
      ShapeableImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.teacher_name_tv;
      BabyTextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      BabyTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      BabyTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_tv;
      BabyTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.media_group;
      LinearLayout mediaGroup = ViewBindings.findChildViewById(rootView, id);
      if (mediaGroup == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.link_group;
      LinearLayout linkGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkGroup == null) {
        break missingId;
      }

      id = R.id.link_bg;
      LinearLayout linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_tv;
      BabyTextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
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

      id = R.id.affirm_tv;
      BabyTextView affirmTv = ViewBindings.findChildViewById(rootView, id);
      if (affirmTv == null) {
        break missingId;
      }

      id = R.id.interaction_group;
      LinearLayout interactionGroup = ViewBindings.findChildViewById(rootView, id);
      if (interactionGroup == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_tv;
      BabyTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.discuss_img;
      ImageView discussImg = ViewBindings.findChildViewById(rootView, id);
      if (discussImg == null) {
        break missingId;
      }

      id = R.id.discuss_tv;
      // discuss_tv is the last check. Reaching the return below means all twenty-one lookups
      // returned non-null.
      BabyTextView discussTv = ViewBindings.findChildViewById(rootView, id);
      if (discussTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a tree whose top view is not a
      // LinearLayout, for instance a child view rather than the layout root.
      return new ClassItemType1PicLayoutBinding((LinearLayout) rootView, headImg, teacherNameTv,
          timeTv, titleTv, contentGroup, contentTv, mediaGroup, picRv, videoView, linkGroup, linkBg,
          linkTv, tagGroup, tagListView, affirmGroup, affirmTv, interactionGroup, likeImg, likeTv,
          discussImg, discussTv);
    }
    // The name comes from the view's resources, so it reads as package:id/entry. A tree without
    // title_tv but with the three earlier views fails naming title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
