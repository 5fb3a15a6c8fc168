/*
 * Wraps the ConstraintLayout root of R.layout.fragment_video_full_layout and exposes no child
 * views. inflate creates the tree, and bind only checks the root for null and casts it.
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

public final class FragmentVideoFullLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentVideoFullLayoutBinding(@NonNull ConstraintLayout constraintLayout) {
    this.rootView = constraintLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFullLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_full_layout, parent, false);
    // Attaching happens after inflating detached; with attachToParent true, a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFullLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here, before any cast, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ConstraintLayout throws ClassCastException.
    return new FragmentVideoFullLayoutBinding((ConstraintLayout) rootView);
  }
}
