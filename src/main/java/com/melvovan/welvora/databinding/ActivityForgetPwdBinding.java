package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root RelativeLayout and exposes no child views. getRoot returns whatever root was
 * passed in.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  public ActivityForgetPwdBinding(RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
