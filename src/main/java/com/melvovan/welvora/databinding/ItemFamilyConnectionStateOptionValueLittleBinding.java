package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Holds the views of one option row. Both fields are final and assigned only by the constructor.
 */
public final class ItemFamilyConnectionStateOptionValueLittleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView optionsValue1Littlest;

  /**
   * The annotations do not reject null at runtime; callers must pass real views.
   */
  public ItemFamilyConnectionStateOptionValueLittleBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView optionsValue1Littlest) {
    this.rootView = rootView;
    this.optionsValue1Littlest = optionsValue1Littlest;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
