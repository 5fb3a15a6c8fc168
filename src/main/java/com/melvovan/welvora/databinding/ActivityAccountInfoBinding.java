/*
 * Holds the root ConstraintLayout inflated from activity_account_info. inflate builds the view
 * tree and hands it to bind, which only casts the root.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ActivityAccountInfoBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivityAccountInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params without attaching the view.
    // The attach step below needs a non-null parent, so attachToParent true with a null parent
    // fails.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountInfoBinding bind(View rootView) {
    // Throws ClassCastException when rootView is not a ConstraintLayout.
    return new ActivityAccountInfoBinding((ConstraintLayout) rootView);
  }
}
