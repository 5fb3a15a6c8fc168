package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Binding for a root ConstraintLayout holding one BabyTextView; both fields are final and set only
 * by the constructor.
 */
public final class DialogLoginErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView textView;

  public DialogLoginErrorLayoutBinding(@NonNull ConstraintLayout constraintLayout,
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
