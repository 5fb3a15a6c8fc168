/*
 * Binds nav_fragment_me_moke, a LinearLayout root with twelve named children: a View, three
 * ImageViews, three BabyTextViews and five LinearLayouts. inflate creates the tree, and bind
 * resolves every child by id in declaration order, passing them to the constructor in that same
 * order. Any single missing id makes bind throw, naming that id, so the twelve public fields are
 * either all set or no instance exists. No click handling or text is set here; callers do that
 * through the fields.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class NavFragmentMeMokeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final ImageView parentImg;

  @NonNull
  public final BabyTextView parentNameText;

  @NonNull
  public final ImageView babyImg;

  @NonNull
  public final BabyTextView babyNameText;

  /**
   * The five LinearLayout fields are exposed without their children; any view inside them that has
   * no field here needs its own lookup.
   */
  @NonNull
  public final LinearLayout strangerPwdLayout;

  @NonNull
  public final LinearLayout bindCameraLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  /**
   * cacheSizeText and clearCacheLayout are bound independently, and either one missing fails the
   * whole bind.
   */
  @NonNull
  public final BabyTextView cacheSizeText;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * Arguments are positional and several share a type, such as the three ImageViews, so swapping
   * two of them compiles but binds the wrong view.
   */
  public NavFragmentMeMokeBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView,
      @NonNull ImageView settingImg,
      @NonNull ImageView parentImg,
      @NonNull BabyTextView parentNameText,
      @NonNull ImageView babyImg,
      @NonNull BabyTextView babyNameText,
      @NonNull LinearLayout strangerPwdLayout,
      @NonNull LinearLayout bindCameraLayout,
      @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout clearCacheLayout,
      @NonNull BabyTextView cacheSizeText,
      @NonNull LinearLayout feedbackLayout) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.settingImg = settingImg;
    this.parentImg = parentImg;
    this.parentNameText = parentNameText;
    this.babyImg = babyImg;
    this.babyNameText = babyNameText;
    this.strangerPwdLayout = strangerPwdLayout;
    this.bindCameraLayout = bindCameraLayout;
    this.shareLayout = shareLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.cacheSizeText = cacheSizeText;
    this.feedbackLayout = feedbackLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentMeMokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentMeMokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through the addView below; the inflater always gets false,
    // so the root is never attached twice.
    View root = inflater.inflate(R.layout.nav_fragment_me_moke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentMeMokeBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in a fixed order. With status_view present but setting_img absent, id
    // remains R.id.setting_img after the break and the other ten are skipped.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.parent_img;
      ImageView parentImg = ViewBindings.findChildViewById(rootView, id);
      if (parentImg == null) {
        break missingId;
      }

      id = R.id.parent_name_text;
      BabyTextView parentNameText = ViewBindings.findChildViewById(rootView, id);
      if (parentNameText == null) {
        break missingId;
      }

      id = R.id.baby_img;
      ImageView babyImg = ViewBindings.findChildViewById(rootView, id);
      if (babyImg == null) {
        break missingId;
      }

      id = R.id.baby_name_text;
      BabyTextView babyNameText = ViewBindings.findChildViewById(rootView, id);
      if (babyNameText == null) {
        break missingId;
      }

      id = R.id.stranger_pwd_layout;
      LinearLayout strangerPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (strangerPwdLayout == null) {
        break missingId;
      }

      id = R.id.bind_camera_layout;
      LinearLayout bindCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindCameraLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      LinearLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      BabyTextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new NavFragmentMeMokeBinding((LinearLayout) rootView,
          statusView,
          settingImg,
          parentImg,
          parentNameText,
          babyImg,
          babyNameText,
          strangerPwdLayout,
          bindCameraLayout,
          shareLayout,
          clearCacheLayout,
          cacheSizeText,
          feedbackLayout);
    }
    // The message joins the fixed prefix with the resource's full name, for example one ending in
    // id/feedback_layout when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
