/*
 * Wraps custom_tab_sub_appointment_view_layout, whose root is a LinearLayout; the binding keeps
 * only that root and returns it from getRoot.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class CustomTabSubAppointmentViewLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public CustomTabSubAppointmentViewLayoutBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static CustomTabSubAppointmentViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomTabSubAppointmentViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root rather than parent; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_sub_appointment_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomTabSubAppointmentViewLayoutBinding bind(View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout, for example a ConstraintLayout.
    return new CustomTabSubAppointmentViewLayoutBinding((LinearLayout) rootView);
  }
}
