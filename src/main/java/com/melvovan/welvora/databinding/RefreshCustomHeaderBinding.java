/*
 * Binds the refresh_custom_header layout by keeping its LinearLayout root; inflate builds the tree
 * and bind casts it.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class RefreshCustomHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RefreshCustomHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Narrowed to LinearLayout so callers need no cast to reach LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result has no parent and no LayoutParams taken from one.
   */
  @NonNull
  public static RefreshCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_custom_header, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any class other than LinearLayout throws ClassCastException.
   */
  @NonNull
  public static RefreshCustomHeaderBinding bind(@NonNull View rootView) {
    return new RefreshCustomHeaderBinding((LinearLayout) rootView);
  }
}
