/*
 * Binds R.layout.home_menu_little_item_layout by keeping its LinearLayout root, with no child
 * references. Both inflate overloads end in bind.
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

public final class HomeMenuLittleItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeMenuLittleItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuLittleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuLittleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the call return the layout root and lets
    // parent shape its layout params.
    View root = inflater.inflate(R.layout.home_menu_little_item_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuLittleItemLayoutBinding bind(@NonNull View rootView) {
    // A cast and a constructor call; a non-LinearLayout root throws ClassCastException.
    return new HomeMenuLittleItemLayoutBinding((LinearLayout) rootView);
  }
}
