/*
 * Wraps the LinearLayout root of customer_notitfication_layout; inflate and bind both yield a
 * binding holding just that root.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class CustomerNotitficationLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public CustomerNotitficationLayoutBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static CustomerNotitficationLayoutBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent, leaving the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  public static CustomerNotitficationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of inflate so the returned view is the layout root; addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.customer_notitfication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerNotitficationLayoutBinding bind(View rootView) {
    // The cast to LinearLayout is the single failure point.
    return new CustomerNotitficationLayoutBinding((LinearLayout) rootView);
  }
}
