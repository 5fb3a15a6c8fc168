/*
 * Binds R.layout.fragment_setting_forget_pwd_success_layout: a ConstraintLayout root and one
 * BabyTextView, messageText, found by R.id.message_text. inflate produces the tree and delegates
 * to bind. bind either returns the populated binding or throws a NullPointerException that names
 * the missing ID.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class FragmentSettingForgetPwdSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView messageText;

  /**
   * The babyTextView parameter becomes messageText; no lookups or checks happen here.
   */
  public FragmentSettingForgetPwdSuccessLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull BabyTextView babyTextView) {
    this.rootView = constraintLayout;
    this.messageText = babyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingForgetPwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingForgetPwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_forget_pwd_success_layout, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind runs, so a
    // failure in bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingForgetPwdSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_text;
      // A view under this ID that is not a BabyTextView fails the typed assignment with
      // ClassCastException instead of the missing-view error.
      BabyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      return new FragmentSettingForgetPwdSuccessLayoutBinding((ConstraintLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
