/*
 * Builds a typed handle on the fragment_setting_user_agreement_layout view tree by inflating it,
 * or by wrapping a root that already exists, and puts seven required child views into final
 * fields. Both inflate overloads end in bind, which is the only place children are looked up and
 * checked; the constructor just stores what bind found. The binding never changes after it is
 * built, and getRoot returns the LinearLayout root that the host shows.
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

public final class FragmentSettingUserAgreementLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout childPrivacyLayout;

  @NonNull
  public final LinearLayout personalInfoLayout;

  @NonNull
  public final LinearLayout thirdInfoLayout;

  /**
   * Stores the references as given and checks nothing itself; bind is the path that makes sure
   * every argument is non-null and comes from the same tree.
   */
  public FragmentSettingUserAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView, @NonNull ImageView ivBack,
      @NonNull LinearLayout userAgreementLayout, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout childPrivacyLayout, @NonNull LinearLayout personalInfoLayout,
      @NonNull LinearLayout thirdInfoLayout) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.userAgreementLayout = userAgreementLayout;
    this.privacyLayout = privacyLayout;
    this.childPrivacyLayout = childPrivacyLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.thirdInfoLayout = thirdInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingUserAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes do not become layout params, so whoever
    // later adds the root to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingUserAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setting_user_agreement_layout, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingUserAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id naming the
    // first absent view in listing order; the views after it are never checked.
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

      id = R.id.user_agreement_layout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.child_privacy_layout;
      LinearLayout childPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (childPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_layout;
      LinearLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.third_info_layout;
      LinearLayout thirdInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSettingUserAgreementLayoutBinding((LinearLayout) rootView, statusView,
          ivBack, userAgreementLayout, privacyLayout, childPrivacyLayout, personalInfoLayout,
          thirdInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
