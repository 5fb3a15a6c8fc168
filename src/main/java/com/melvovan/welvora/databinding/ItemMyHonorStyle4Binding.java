/*
 * Holds the LinearLayout root of item_my_honor_style4; inflate creates and optionally attaches the
 * tree, and bind wraps it.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ItemMyHonorStyle4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMyHonorStyle4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent and no parent-built LayoutParams.
   */
  @NonNull
  public static ItemMyHonorStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHonorStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_honor_style4, parent, false);
    // addView runs only on request, and with a null parent it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any LinearLayout is accepted, since no child ids are checked; other root classes throw
   * ClassCastException.
   */
  @NonNull
  public static ItemMyHonorStyle4Binding bind(@NonNull View rootView) {
    return new ItemMyHonorStyle4Binding((LinearLayout) rootView);
  }
}
