package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ClassItemType5LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final LinearLayout classItemTextLinear;
  public final BabyTextView itemActorNameTv;
  public final BabyTextView itemActorAccountTv;
  public final ConstraintLayout itemTopConstrain;

  /**
   * Takes 28 views but stores only 5: root, classItemTextLinear, itemActorNameTv,
   * itemActorAccountTv and itemTopConstrain. Long runs of same-typed LinearLayout and BabyTextView
   * parameters, such as itemActorNameTv next to itemActorAccountTv, mean a swapped argument
   * compiles silently and binds the wrong view.
   */
  public ClassItemType5LayoutBinding(ConstraintLayout rootLayout,
      LinearLayout classItemTextLinear, BabyTextView itemID,
      LinearLayout classOpreateRl, LinearLayout linearButton, BabyTextView itemStatus,
      LinearLayout itemMsgAll, ShapeableImageView itemDesImv, RecyclerView recyclerImgView,
      BabyTextView itemTitle, BabyTextView itemBookingTime, ImageView itemIsTopImv,
      LinearLayout itemPrimaryRankParent, BabyTextView itemActorTypeTv,
      BabyTextView itemActorNumTv, BabyTextView itemSeniorBookNum, LinearLayout itemYearMouth,
      LinearLayout itemDate, BabyTextView itemDate1, BabyTextView itemDate2,
      BabyTextView itemActorNameTv, BabyTextView itemActorAccountTv,
      ConstraintLayout itemTopConstrain, LinearLayout itemOrderNoCopy, BabyTextView itemOrderNoTv,
      LinearLayout linearDate, BabyTextView phoneNumberTv, BabyTextView busTv) {
    this.rootLayout = rootLayout;
    this.classItemTextLinear = classItemTextLinear;
    this.itemActorNameTv = itemActorNameTv;
    this.itemActorAccountTv = itemActorAccountTv;
    this.itemTopConstrain = itemTopConstrain;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
