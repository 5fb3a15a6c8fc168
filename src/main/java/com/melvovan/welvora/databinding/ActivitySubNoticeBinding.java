/*
 * Wraps the ConstraintLayout root of activity_sub_notice; no child views are looked up or kept.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ActivitySubNoticeBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ActivitySubNoticeBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivitySubNoticeBinding inflate(LayoutInflater inflater) {
    // Gives a detached result; the caller adds getRoot to its own container.
    return inflate(inflater, null, false);
  }

  public static ActivitySubNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; addView then attaches it when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySubNoticeBinding bind(View rootView) {
    // Throws ClassCastException for a root that is not a ConstraintLayout.
    return new ActivitySubNoticeBinding((ConstraintLayout) rootView);
  }
}
