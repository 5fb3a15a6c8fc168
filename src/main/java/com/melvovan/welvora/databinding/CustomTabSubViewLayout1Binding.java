/*
 * Holds the LinearLayout root of custom_tab_sub_view_layout1; no children are looked up, so bind
 * fails only on a wrong root type.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class CustomTabSubViewLayout1Binding implements ViewBinding {
  public final LinearLayout rootLayout;

  public CustomTabSubViewLayout1Binding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static CustomTabSubViewLayout1Binding inflate(LayoutInflater inflater) {
    // Produces a detached view with no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static CustomTabSubViewLayout1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.custom_tab_sub_view_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomTabSubViewLayout1Binding bind(View rootView) {
    // The cast to LinearLayout is the only check.
    return new CustomTabSubViewLayout1Binding((LinearLayout) rootView);
  }
}
