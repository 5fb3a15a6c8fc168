package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its RelativeLayout root. No child view is bound.
 */
public final class ItemSettingBabyTakeCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSettingBabyTakeCameraBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
