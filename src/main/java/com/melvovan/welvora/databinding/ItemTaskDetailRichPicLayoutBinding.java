package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTaskDetailRichPicLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
