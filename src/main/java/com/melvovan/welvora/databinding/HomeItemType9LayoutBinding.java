package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view fields, and getRoot always returns null.
 */
public final class HomeItemType9LayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
