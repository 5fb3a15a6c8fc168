package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ClassItemType3LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final LinearLayout itemLinearSpace;
  public final Group groupBigShot;
  public final RecyclerView recyclerView;

  /**
   * Takes 13 views but keeps 4: root, itemLinearSpace, groupBigShot and recyclerView. Most
   * parameters are BabyTextView, so a swapped argument order compiles without error and binds the
   * wrong view.
   */
  public ClassItemType3LayoutBinding(ConstraintLayout rootLayout, Group groupHead,
      BabyTextView itemTitle, BabyTextView itemMsg, BabyTextView itemMsgType,
      ShapeableImageView itemImg, BabyTextView itemTime, LinearLayout itemLinearSpace,
      Group groupBigShot, BabyTextView itemBigShotTv, RecyclerView recyclerView,
      BabyTextView noticeDesModelTv, BabyTextView itemActorDesTv) {
    this.rootLayout = rootLayout;
    this.itemLinearSpace = itemLinearSpace;
    this.groupBigShot = groupBigShot;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
