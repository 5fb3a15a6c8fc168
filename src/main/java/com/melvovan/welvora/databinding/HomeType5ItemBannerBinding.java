package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Root ConstraintLayout with one Material ShapeableImageView; both fields are final and set only
 * in the constructor.
 */
public final class HomeType5ItemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  public HomeType5ItemBannerBinding(@NonNull ConstraintLayout constraintLayout,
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
