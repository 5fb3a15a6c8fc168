/*
 * Binds custom_view_home_naviz_layout by holding its LinearLayout root; no child views are
 * located.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class CustomViewHomeNavizLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public CustomViewHomeNavizLayoutBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static CustomViewHomeNavizLayoutBinding inflate(LayoutInflater inflater) {
    // Returns a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  public static CustomViewHomeNavizLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; attachToParent true with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.custom_view_home_naviz_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomViewHomeNavizLayoutBinding bind(View rootView) {
    // Throws ClassCastException unless the root is a LinearLayout.
    return new CustomViewHomeNavizLayoutBinding((LinearLayout) rootView);
  }
}
