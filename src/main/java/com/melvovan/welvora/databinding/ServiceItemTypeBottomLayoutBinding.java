package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ServiceItemTypeBottomLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
