/*
 * Binds a settings screen with a LabelsView, tip text and icon, a content EditText with hint and
 * count views, several image views for adding, deleting and showing an image, and a submit text
 * view. inflate builds the layout and hands its root to bind. bind checks thirteen ids in order
 * and throws naming the first missing one, so all fourteen fields, root included, are non-null on
 * any instance.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.melvovan.welvora.R;

public final class FragmentSettingSuggestionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  /**
   * LabelsView comes from the com.donkingliang.labels library; the binding stores the reference
   * and sets no labels or listeners on it.
   */
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView feedbackTip;

  @NonNull
  public final ImageView feedbackTipIcon;

  /**
   * etContent and tvCount are separate views, and nothing in this binding connects typing in one
   * to the text of the other.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmptyHint;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Seven parameters are ImageView, so passing them in the wrong order still compiles. The order
   * must follow bind's lookup order so that each field gets its own view.
   */
  public FragmentSettingSuggestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView, @NonNull ImageView ivBack, @NonNull LabelsView labelsView,
      @NonNull TextView feedbackTip, @NonNull ImageView feedbackTipIcon,
      @NonNull EditText etContent, @NonNull ImageView ivHint, @NonNull TextView tvCount,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEmptyHint, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivImage, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.labelsView = labelsView;
    this.feedbackTip = feedbackTip;
    this.feedbackTipIcon = feedbackTipIcon;
    this.etContent = etContent;
    this.ivHint = ivHint;
    this.tvCount = tvCount;
    this.ivDelete = ivDelete;
    this.ivEmptyHint = ivEmptyHint;
    this.ivAddImage = ivAddImage;
    this.ivImage = ivImage;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root without attaching it. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_suggestion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSuggestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break carries the failing id to the throw. For example,
    // if iv_image is missing, the first eleven lookups succeed, the exception names iv_image and
    // tv_submit is never searched.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.feedback_tip;
      TextView feedbackTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTip == null) {
        break missingId;
      }

      id = R.id.feedback_tip_icon;
      ImageView feedbackTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTipIcon == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_empty_hint;
      ImageView ivEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHint == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new FragmentSettingSuggestionLayoutBinding((LinearLayout) rootView, statusView, ivBack,
          labelsView, feedbackTip, feedbackTipIcon, etContent, ivHint, tvCount, ivDelete,
          ivEmptyHint, ivAddImage, ivImage, tvSubmit);
    }
    // getResourceName maps the stored integer id back to its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
