package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only the root ConstraintLayout; no child views are held.
 */
public final class FragmentClassGeneralTopStyle4LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentClassGeneralTopStyle4LayoutBinding(@NonNull ConstraintLayout constraintLayout) {
    this.rootView = constraintLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
