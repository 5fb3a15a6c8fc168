/*
 * Wraps the root ConstraintLayout of R.layout.fragment_class_general_top_style4_layout and holds
 * no child references. inflate creates the tree and passes it to bind, which only null-checks the
 * root and casts it.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class FragmentClassGeneralTopStyle4LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentClassGeneralTopStyle4LayoutBinding(@NonNull ConstraintLayout constraintLayout) {
    this.rootView = constraintLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassGeneralTopStyle4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.fragment_class_general_top_style4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassGeneralTopStyle4LayoutBinding bind(@NonNull View rootView) {
    // Explicit check, so a null root fails with a NullPointerException whose message is just
    // rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casting a root of another class throws ClassCastException; no child views are looked up.
    return new FragmentClassGeneralTopStyle4LayoutBinding((ConstraintLayout) rootView);
  }
}
