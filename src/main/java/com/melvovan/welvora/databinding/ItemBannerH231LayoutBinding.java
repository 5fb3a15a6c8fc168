package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Root ConstraintLayout with one Material ShapeableImageView; both fields are final and are set
 * only by the constructor.
 */
public final class ItemBannerH231LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  public ItemBannerH231LayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = constraintLayout;
    this.imageView = shapeableImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
