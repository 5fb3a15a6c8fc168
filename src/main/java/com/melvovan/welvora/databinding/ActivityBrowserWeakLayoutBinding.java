package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root ConstraintLayout and exposes no child views. getRoot returns it unchanged,
 * so a null root gives null.
 */
public final class ActivityBrowserWeakLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ActivityBrowserWeakLayoutBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
