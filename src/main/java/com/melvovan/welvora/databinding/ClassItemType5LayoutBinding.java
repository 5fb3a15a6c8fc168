/*
 * Binds class_item_type5_layout: a ConstraintLayout root with twenty-seven required children, made
 * up of fourteen BabyTextViews, eight LinearLayouts, three ImageViews, one ShapeableImageView and
 * one RecyclerView. inflate builds the tree detached, attaches it only on request, and calls bind.
 * bind locates the children in declaration order, throws naming the first absent id, and otherwise
 * returns a binding whose fields are all non-null. The binding only locates views; it sets no
 * text, images or adapters.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ClassItemType5LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  /**
   * The constructor stores its arguments unchecked, so the non-null guarantee holds only for
   * instances made by bind or inflate.
   */
  public final ShapeableImageView imgvAvatar;
  /**
   * Field names follow their ids, for example m_tv_user_name gives mTvUserName and
   * mtv_dynamic_title gives mtvDynamicTitle. Renaming an id in the layout removes its R.id
   * constant, so the lookup below stops compiling until it is updated.
   */
  public final BabyTextView mTvUserName;
  public final BabyTextView tvClassName;
  public final LinearLayout contentLayout;
  public final BabyTextView mtvDynamicTitle;
  public final BabyTextView mtvContent;
  public final LinearLayout linearIvTitle;
  public final ImageView imgStudyContent;
  public final BabyTextView mTvModelName;
  public final LinearLayout linearCatchupDetails;
  public final ImageView ivStudycheckTypeImg;
  public final BabyTextView mTvStudycheckName;
  public final LinearLayout linearTime;
  public final BabyTextView mTvTime;
  public final BabyTextView mTvTename;
  public final LinearLayout linearClassroom;
  public final BabyTextView tvStudycheckClassroom;
  public final LinearLayout linearNotes;
  public final BabyTextView tvNotes;
  public final LinearLayout linearCatchupReason;
  public final BabyTextView tvReason;
  public final ImageView ivStudyPhoto;
  /**
   * recycleStudyPhoto is located only; no adapter or layout manager is attached by the binding.
   */
  public final RecyclerView recycleStudyPhoto;
  public final BabyTextView mtvChecked;
  public final LinearLayout linearContainer;
  public final BabyTextView secondaryText;
  public final BabyTextView primaryText;

  /**
   * Twenty-eight parameters in bind's order. Fourteen are BabyTextView and eight are LinearLayout,
   * so a swap between two of the same type compiles and binds the wrong views without any error.
   */
  public ClassItemType5LayoutBinding(ConstraintLayout rootLayout, ShapeableImageView imgvAvatar,
      BabyTextView mTvUserName, BabyTextView tvClassName, LinearLayout contentLayout,
      BabyTextView mtvDynamicTitle, BabyTextView mtvContent, LinearLayout linearIvTitle,
      ImageView imgStudyContent, BabyTextView mTvModelName, LinearLayout linearCatchupDetails,
      ImageView ivStudycheckTypeImg, BabyTextView mTvStudycheckName, LinearLayout linearTime,
      BabyTextView mTvTime, BabyTextView mTvTename, LinearLayout linearClassroom,
      BabyTextView tvStudycheckClassroom, LinearLayout linearNotes, BabyTextView tvNotes,
      LinearLayout linearCatchupReason, BabyTextView tvReason, ImageView ivStudyPhoto,
      RecyclerView recycleStudyPhoto, BabyTextView mtvChecked, LinearLayout linearContainer,
      BabyTextView secondaryText, BabyTextView primaryText) {
    this.rootLayout = rootLayout;
    this.imgvAvatar = imgvAvatar;
    this.mTvUserName = mTvUserName;
    this.tvClassName = tvClassName;
    this.contentLayout = contentLayout;
    this.mtvDynamicTitle = mtvDynamicTitle;
    this.mtvContent = mtvContent;
    this.linearIvTitle = linearIvTitle;
    this.imgStudyContent = imgStudyContent;
    this.mTvModelName = mTvModelName;
    this.linearCatchupDetails = linearCatchupDetails;
    this.ivStudycheckTypeImg = ivStudycheckTypeImg;
    this.mTvStudycheckName = mTvStudycheckName;
    this.linearTime = linearTime;
    this.mTvTime = mTvTime;
    this.mTvTename = mTvTename;
    this.linearClassroom = linearClassroom;
    this.tvStudycheckClassroom = tvStudycheckClassroom;
    this.linearNotes = linearNotes;
    this.tvNotes = tvNotes;
    this.linearCatchupReason = linearCatchupReason;
    this.tvReason = tvReason;
    this.ivStudyPhoto = ivStudyPhoto;
    this.recycleStudyPhoto = recycleStudyPhoto;
    this.mtvChecked = mtvChecked;
    this.linearContainer = linearContainer;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ClassItemType5LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassItemType5LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.class_item_type5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not rootView itself; if an id appears twice, the first match in
   * child order is used.
   */
  public static ClassItemType5LayoutBinding bind(View rootView) {
    int id;
    // The labelled block lets any lookup abandon the rest with id still set. Trace: the first
    // seventeen children are found and linear_notes is missing, so id equals R.id.linear_notes at
    // the break, the remaining nine lookups and the return are skipped, and the message names
    // linear_notes.
    missingId: {
      id = R.id.imgv_avatar;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unrelated class throws ClassCastException instead of breaking.
      ShapeableImageView imgvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgvAvatar == null) {
        break missingId;
      }

      id = R.id.m_tv_user_name;
      BabyTextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      BabyTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mtv_dynamic_title;
      BabyTextView mtvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.mtv_content;
      BabyTextView mtvContent = ViewBindings.findChildViewById(rootView, id);
      if (mtvContent == null) {
        break missingId;
      }

      id = R.id.linear_iv_title;
      LinearLayout linearIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearIvTitle == null) {
        break missingId;
      }

      id = R.id.img_study_content;
      // Declared as ImageView, so any ImageView subclass carrying this id, such as a
      // ShapeableImageView, passes the cast.
      ImageView imgStudyContent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudyContent == null) {
        break missingId;
      }

      id = R.id.m_tv_model_name;
      BabyTextView mTvModelName = ViewBindings.findChildViewById(rootView, id);
      if (mTvModelName == null) {
        break missingId;
      }

      id = R.id.linear_catchup_details;
      LinearLayout linearCatchupDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearCatchupDetails == null) {
        break missingId;
      }

      id = R.id.iv_studycheck_type_img;
      ImageView ivStudycheckTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStudycheckTypeImg == null) {
        break missingId;
      }

      id = R.id.m_tv_studycheck_name;
      BabyTextView mTvStudycheckName = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudycheckName == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.m_tv_time;
      BabyTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.m_tv_tename;
      BabyTextView mTvTename = ViewBindings.findChildViewById(rootView, id);
      if (mTvTename == null) {
        break missingId;
      }

      id = R.id.linear_classroom;
      LinearLayout linearClassroom = ViewBindings.findChildViewById(rootView, id);
      if (linearClassroom == null) {
        break missingId;
      }

      id = R.id.tv_studycheck_classroom;
      BabyTextView tvStudycheckClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvStudycheckClassroom == null) {
        break missingId;
      }

      id = R.id.linear_notes;
      LinearLayout linearNotes = ViewBindings.findChildViewById(rootView, id);
      if (linearNotes == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      BabyTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.linear_catchup_reason;
      LinearLayout linearCatchupReason = ViewBindings.findChildViewById(rootView, id);
      if (linearCatchupReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      BabyTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.iv_study_photo;
      ImageView ivStudyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPhoto == null) {
        break missingId;
      }

      id = R.id.recycle_study_photo;
      // A RecyclerView is required here; a different list view with this id fails the cast on
      // assignment.
      RecyclerView recycleStudyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recycleStudyPhoto == null) {
        break missingId;
      }

      id = R.id.mtv_checked;
      BabyTextView mtvChecked = ViewBindings.findChildViewById(rootView, id);
      if (mtvChecked == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      BabyTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.primary_text;
      // This is the final lookup; only when it succeeds does control reach the return.
      BabyTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The root cast to ConstraintLayout
      // happens here, so a wrong root type is reported after the child checks rather than before.
      return new ClassItemType5LayoutBinding((ConstraintLayout) rootView, imgvAvatar, mTvUserName,
          tvClassName, contentLayout, mtvDynamicTitle, mtvContent, linearIvTitle, imgStudyContent,
          mTvModelName, linearCatchupDetails, ivStudycheckTypeImg, mTvStudycheckName, linearTime,
          mTvTime, mTvTename, linearClassroom, tvStudycheckClassroom, linearNotes, tvNotes,
          linearCatchupReason, tvReason, ivStudyPhoto, recycleStudyPhoto, mtvChecked,
          linearContainer, secondaryText, primaryText);
    }
    // getResourceName yields package:id/entry, for example ending in id/linear_notes for the trace
    // above, and the message appends it to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
