package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.media.video.custom.MyPlayerView;

public final class ClassItemType7LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ImageView itemActorImv;
  public final LinearLayout itemPrimaryRankParent;
  public final Group groupActor;
  public final ImageView itemPrimaryRankImv;
  public final LinearLayout itemPrimaryRankLinear;
  public final BabyTextView itemPrimaryRankTv;
  public final Group groupUser;
  public final BabyTextView itemPrimaryUserTv;
  public final ImageView itemPrimaryUserImv;
  public final Group groupPraiseNum;
  public final BabyTextView itemSeniorRankLinear;
  public final MyPlayerView videoPlayer;
  public final LottieAnimationView thumbImageView;

  /**
   * Takes 30 views and stores 14, the root plus 13 children. itemSeniorRankLinear is typed as
   * BabyTextView and thumbImageView as LottieAnimationView, so callers must use those types for
   * them. Many adjacent parameters share a type (Group, ImageView, BabyTextView), so argument
   * order must match exactly: a swap compiles and binds the wrong view.
   */
  public ClassItemType7LayoutBinding(ConstraintLayout rootLayout, BabyTextView noticeDesModelTv,
      Group groupHead, Group groupOpreate, BabyTextView itemActorNameTv, BabyTextView itemPostDateTv,
      BabyTextView itemPostTimeTv, ImageView itemActorImv, LinearLayout itemPrimaryRankParent,
      Group groupActor, ShapeableImageView itemDesImv, RecyclerView recyclerImgView,
      ConstraintLayout itemPrimaryBKRank, ImageView itemPrimaryRankImv,
      LinearLayout itemPrimaryRankLinear, BabyTextView itemPrimaryRankTv, Group groupInitiate,
      Group groupUser, BabyTextView itemPrimaryUserTv, ImageView itemPrimaryUserImv,
      ConstraintLayout itemSeniorBKRank, Group groupPraiseNum,
      BabyTextView itemSeniorRankLinear, BabyTextView itemSeniorRankTipsTv,
      BabyTextView itemSeniorRankTv, BabyTextView itemSeniorActorNameTv, MyPlayerView videoPlayer,
      LottieAnimationView thumbImageView, ImageView itemSeniorRankImv,
      BabyTextView itemSeniorRankLinearTv) {
    this.rootLayout = rootLayout;
    this.itemActorImv = itemActorImv;
    this.itemPrimaryRankParent = itemPrimaryRankParent;
    this.groupActor = groupActor;
    this.itemPrimaryRankImv = itemPrimaryRankImv;
    this.itemPrimaryRankLinear = itemPrimaryRankLinear;
    this.itemPrimaryRankTv = itemPrimaryRankTv;
    this.groupUser = groupUser;
    this.itemPrimaryUserTv = itemPrimaryUserTv;
    this.itemPrimaryUserImv = itemPrimaryUserImv;
    this.groupPraiseNum = groupPraiseNum;
    this.itemSeniorRankLinear = itemSeniorRankLinear;
    this.videoPlayer = videoPlayer;
    this.thumbImageView = thumbImageView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
