package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; getRoot always returns null, so this binding supplies no view to attach.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
