package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Holds the views of one option row. Both fields are final and set once here.
 */
public final class ItemFamilyConnectionStateOptionNoTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView optionsValue1No;

  public ItemFamilyConnectionStateOptionNoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView optionsValue1No) {
    this.rootView = rootView;
    this.optionsValue1No = optionsValue1No;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
