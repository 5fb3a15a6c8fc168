/*
 * Binds class_item_type2_layout, whose ConstraintLayout root holds sixteen required child views
 * kept as public final fields. inflate builds the tree detached, optionally adds it to a parent,
 * then calls bind. bind looks the children up one by one in a fixed order and either returns a
 * complete binding or throws on the first missing id, so a binding obtained from bind or inflate
 * never has a null field.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.tagView.TagListView;

public final class ClassItemType2LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  /**
   * Fields are set only in the constructor, which checks nothing, so an instance built directly
   * with nulls keeps them.
   */
  public final ShapeableImageView ivAvatar;
  public final BabyTextView tvName;
  /**
   * Declared as plain View, so whatever view class carries id g_dot is accepted.
   */
  public final View gDot;
  public final BabyTextView tvTime;
  public final BabyTextView tvTitle;
  /**
   * groupImg and groupImg2 come from the separate ids group_img and group_img2; exchanging those
   * ids in the layout would exchange the fields without any error.
   */
  public final LinearLayout groupImg;
  public final ShapeableImageView ivImg;
  public final CardView cardView;
  public final LinearLayout groupImg2;
  public final BabyTextView tvSubmit;
  public final TagListView tagList;
  public final LinearLayout groupView;
  public final ImageView imgThumb;
  public final BabyTextView tvThumbsShow;
  public final ImageView discussImg;
  public final BabyTextView tvDiscuss;

  /**
   * Parameter order is the order in which bind passes its locals, so adding or moving a view means
   * changing both together; several share the BabyTextView type, so a swap still compiles.
   */
  public ClassItemType2LayoutBinding(ConstraintLayout rootLayout, ShapeableImageView ivAvatar,
      BabyTextView tvName, View gDot, BabyTextView tvTime, BabyTextView tvTitle,
      LinearLayout groupImg, ShapeableImageView ivImg, CardView cardView, LinearLayout groupImg2,
      BabyTextView tvSubmit, TagListView tagList, LinearLayout groupView, ImageView imgThumb,
      BabyTextView tvThumbsShow, ImageView discussImg, BabyTextView tvDiscuss) {
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.gDot = gDot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.groupImg = groupImg;
    this.ivImg = ivImg;
    this.cardView = cardView;
    this.groupImg2 = groupImg2;
    this.tvSubmit = tvSubmit;
    this.tagList = tagList;
    this.groupView = groupView;
    this.imgThumb = imgThumb;
    this.tvThumbsShow = tvThumbsShow;
    this.discussImg = discussImg;
    this.tvDiscuss = tvDiscuss;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ClassItemType2LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassItemType2LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent. A null
    // parent is allowed unless attachToParent is true, when addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.class_item_type2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not rootView itself, and when an id is duplicated the first
   * match in child order wins.
   */
  public static ClassItemType2LayoutBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. Trace:
    // iv_avatar is found and tv_name is absent, so id equals R.id.tv_name at the break, the
    // remaining fourteen lookups and the return are skipped, and the message names tv_name.
    missingId: {
      id = R.id.iv_avatar;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the break.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BabyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.g_dot;
      View gDot = ViewBindings.findChildViewById(rootView, id);
      if (gDot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BabyTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BabyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.group_img;
      LinearLayout groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_img2;
      LinearLayout groupImg2 = ViewBindings.findChildViewById(rootView, id);
      if (groupImg2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BabyTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tag_list;
      TagListView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.group_view;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_show;
      BabyTextView tvThumbsShow = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsShow == null) {
        break missingId;
      }

      id = R.id.discuss_img;
      ImageView discussImg = ViewBindings.findChildViewById(rootView, id);
      if (discussImg == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      BabyTextView tvDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscuss == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast to ConstraintLayout here,
      // so a wrong root type is reported only after every child was found.
      return new ClassItemType2LayoutBinding((ConstraintLayout) rootView, ivAvatar, tvName, gDot,
          tvTime, tvTitle, groupImg, ivImg, cardView, groupImg2, tvSubmit, tagList, groupView,
          imgThumb, tvThumbsShow, discussImg, tvDiscuss);
    }
    // getResourceName gives the form package:id/entry, for example ending in id/tv_name in the
    // trace above; an id unknown to the resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
