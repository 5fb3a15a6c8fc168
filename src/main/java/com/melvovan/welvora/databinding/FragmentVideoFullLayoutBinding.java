package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root ConstraintLayout is held; getRoot returns the instance passed to the constructor.
 */
public final class FragmentVideoFullLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentVideoFullLayoutBinding(@NonNull ConstraintLayout constraintLayout) {
    this.rootView = constraintLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
