package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so nothing can be read from it.
 */
public final class ItemMyHonorStyle4Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
