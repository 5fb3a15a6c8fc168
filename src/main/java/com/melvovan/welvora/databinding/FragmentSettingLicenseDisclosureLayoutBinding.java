/*
 * Binds a settings screen whose root is a LinearLayout holding a status view, a back image and a
 * report text view. inflate creates the tree and delegates to bind. bind resolves the three ids in
 * order and either returns a fully populated binding or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentSettingLicenseDisclosureLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReport;

  public FragmentSettingLicenseDisclosureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView, @NonNull ImageView ivBack, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingLicenseDisclosureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLicenseDisclosureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // Attachment happens only through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_license_disclosure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLicenseDisclosureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // statusView is typed as plain View, so any view class under status_view satisfies its lookup.
    // The other two results are cast to ImageView and TextView at assignment, so a different
    // widget class there fails with ClassCastException.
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

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new FragmentSettingLicenseDisclosureLayoutBinding((LinearLayout) rootView, statusView,
          ivBack, tvReport);
    }
    // getResourceName turns the integer still held in id into its full name, such as one ending in
    // id/tv_report, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
