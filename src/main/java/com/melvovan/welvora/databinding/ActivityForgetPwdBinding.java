/*
 * Wraps the activity_forget_pwd layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout; getRoot returns that view.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  public ActivityForgetPwdBinding(RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgetPwdBinding bind(View rootView) {
    // Throws ClassCastException unless rootView is a RelativeLayout.
    return new ActivityForgetPwdBinding((RelativeLayout) rootView);
  }
}
