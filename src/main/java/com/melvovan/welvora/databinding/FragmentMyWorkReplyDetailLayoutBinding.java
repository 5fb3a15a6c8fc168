package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root and one RecyclerView; the constructor stores both as given,
 * and neither can be reassigned.
 */
public final class FragmentMyWorkReplyDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMyWorkReplyDetailLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = constraintLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
