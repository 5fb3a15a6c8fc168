package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Exposes the LinearLayout root and dllType3RcArea. Both are final and set once.
 */
public final class ItemStoreAreaLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView dllType3RcArea;

  /**
   * The annotations do not stop null at runtime; callers must pass real views.
   */
  public ItemStoreAreaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView dllType3RcArea) {
    this.rootView = rootView;
    this.dllType3RcArea = dllType3RcArea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
