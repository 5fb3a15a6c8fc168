/*
 * Holds references to the four required views of fragment_setting_bomb_account_layout under a
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up status_view, iv_back, iv_check and tv_confirm in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentSettingBombAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvConfirm;

  public FragmentSettingBombAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBombAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root gets layout parameters suited to it, but
   * attachment is done manually below. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentSettingBombAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_bomb_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBombAccountLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of missingId leaves it on the view that
    // was not found. For example, if only iv_check is absent, the first two lookups pass and the
    // message names iv_check.
    int id;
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSettingBombAccountLayoutBinding((LinearLayout) rootView, statusView,
          ivBack, ivCheck, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
