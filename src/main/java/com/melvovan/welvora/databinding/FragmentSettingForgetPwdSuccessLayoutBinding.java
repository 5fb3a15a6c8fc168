package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Binding with a ConstraintLayout root and one BabyTextView; the constructor stores both as given,
 * and neither can be reassigned.
 */
public final class FragmentSettingForgetPwdSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView textView;

  public FragmentSettingForgetPwdSuccessLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull BabyTextView babyTextView) {
    this.rootView = constraintLayout;
    this.textView = babyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
