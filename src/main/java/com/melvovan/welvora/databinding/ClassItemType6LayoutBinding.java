package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.RatingBar;

public final class ClassItemType6LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ImageView itemIsIntegralImg;

  /**
   * Takes 16 views but keeps only the root and itemIsIntegralImg. RatingBar here is the project's
   * own view type, not the platform widget, so the caller must pass that class.
   */
  public ClassItemType6LayoutBinding(ConstraintLayout rootLayout, BabyTextView itemTypeTv,
      BabyTextView itemAddressTv, ShapeableImageView itemImageView,
      ConstraintLayout itemTopConstrain, Group groupIntegral, ImageView itemCircleLogoImv,
      BabyTextView itemCompletePointsTv, BabyTextView itemGetPointsTv, ShapeableImageView itemRewardUnitImv,
      RatingBar ratingBar, ImageView itemIsIntegralImg, BabyTextView itemDiscountPrice,
      BabyTextView itemOriginalPrice, BabyTextView itemNumberPersonTv, BabyTextView loveTv) {
    this.rootLayout = rootLayout;
    this.itemIsIntegralImg = itemIsIntegralImg;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
