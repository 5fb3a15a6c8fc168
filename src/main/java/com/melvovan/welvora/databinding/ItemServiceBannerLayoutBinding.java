package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Exposes the ConstraintLayout root and the image view named banne. Both are final.
 */
public final class ItemServiceBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView banne;

  /**
   * Null arguments are not rejected at runtime despite the annotations.
   */
  public ItemServiceBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView banne) {
    this.rootView = rootView;
    this.banne = banne;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
