package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Binds one option row by exposing its root and optionsTitle. Both are final.
 */
public final class ItemFamilyConnectionStateOptionValueMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView optionsTitle;

  public ItemFamilyConnectionStateOptionValueMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView optionsTitle) {
    this.rootView = rootView;
    this.optionsTitle = optionsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
