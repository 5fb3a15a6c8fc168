package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

/**
 * Holds only the ConstraintLayout root of class_item_type9_layout; no child views are searched or
 * stored, and getRoot returns the root.
 */
public final class ClassItemType9LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ClassItemType9LayoutBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ClassItemType9LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassItemType9LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachToParent true with a
    // null parent makes addView below throw.
    View root = inflater.inflate(R.layout.class_item_type9_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassItemType9LayoutBinding bind(View rootView) {
    // The cast is the only check made on rootView.
    return new ClassItemType9LayoutBinding((ConstraintLayout) rootView);
  }
}
