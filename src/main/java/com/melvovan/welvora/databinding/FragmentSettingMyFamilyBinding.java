/*
 * Collects the views of a family settings screen: a back image, an EmptyView, a content
 * LinearLayout, two text views and two RecyclerViews. inflate builds the layout and routes the
 * root through bind. bind resolves eight ids in a fixed order. Either all are found and an
 * instance holding them is returned, or a NullPointerException names the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.emptyView.EmptyView;

public final class FragmentSettingMyFamilyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvFamilyCount;

  /**
   * rvGuardian and rvFamily are separate RecyclerViews, each found under its own id. Nothing in
   * this binding configures either of them.
   */
  @NonNull
  public final RecyclerView rvGuardian;

  @NonNull
  public final RecyclerView rvFamily;

  /**
   * Parameter order matches the order in which bind looks the views up, and each argument is
   * stored unchanged, with no checks of its own.
   */
  public FragmentSettingMyFamilyBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull ImageView ivBack, @NonNull EmptyView emptyView, @NonNull LinearLayout llContent,
      @NonNull TextView tvTipDesc, @NonNull TextView tvFamilyCount,
      @NonNull RecyclerView rvGuardian, @NonNull RecyclerView rvFamily) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.emptyView = emptyView;
    this.llContent = llContent;
    this.tvTipDesc = tvTipDesc;
    this.tvFamilyCount = tvFamilyCount;
    this.rvGuardian = rvGuardian;
    this.rvFamily = rvFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingMyFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before the search, so the break path still knows which lookup failed.
    // With tv_tip_desc and rv_family both absent, only tv_tip_desc is reported, because checking
    // stops at the first miss.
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

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_family_count;
      TextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R.id.rv_guardian;
      RecyclerView rvGuardian = ViewBindings.findChildViewById(rootView, id);
      if (rvGuardian == null) {
        break missingId;
      }

      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      return new FragmentSettingMyFamilyBinding((LinearLayout) rootView, statusView, ivBack,
          emptyView, llContent, tvTipDesc, tvFamilyCount, rvGuardian, rvFamily);
    }
    // getResourceName expands the stored integer into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
