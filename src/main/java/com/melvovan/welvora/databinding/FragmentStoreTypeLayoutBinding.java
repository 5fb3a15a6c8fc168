/*
 * Binds the fragment_store_type_layout tree: a LinearLayout root with three required TextViews,
 * tab0 to tab2. Callers reach them through final fields after inflate or bind; if any one is
 * absent, binding stops with a NullPointerException that names its ID.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentStoreTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tab0;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  public FragmentStoreTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tab0,
      @NonNull TextView tab1, @NonNull TextView tab2) {
    this.rootView = rootView;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a container and the caller must add
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tab0, tab1, tab2. If several are absent, only the first in that order is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.tab0;
      TextView tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast fails with ClassCastException.
      return new FragmentStoreTypeLayoutBinding((LinearLayout) rootView, tab0, tab1, tab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
