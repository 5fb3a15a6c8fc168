package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root ConstraintLayout and exposes no child views. getRoot returns whatever root
 * was passed in.
 */
public final class ActivityPointsBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ActivityPointsBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
