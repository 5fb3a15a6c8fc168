package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a LinearLayout and recyclerView is the only child exposed; both fields are fixed at
 * construction.
 */
public final class FragmentFamilyConnectionStateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFamilyConnectionStateLayoutBinding(@NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
