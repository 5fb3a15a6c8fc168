package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.tagView.TagListView;

public final class ClassItemType2LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  public final BabyTextView itemTitle;
  public final TagListView itemTypeTagList;
  public final Group groupIntegral;

  /**
   * Takes 17 views but stores only 5: root, imageView, itemTitle, itemTypeTagList and
   * groupIntegral. Several neighbouring parameters share a type (Group, ImageView, BabyTextView),
   * so reordering arguments still compiles but binds the wrong views.
   */
  public ClassItemType2LayoutBinding(ConstraintLayout rootLayout, Group groupHead,
      ImageView imageView, BabyTextView itemTitle, ShapeableImageView itemDesImv,
      ConstraintLayout itemContentRel, Group groupFoot, ImageView itemCircleLogoImv,
      BabyTextView itemProfitTv, ImageView itemStatusImv, Group groupCompleteTask,
      BabyTextView itemCompletePointsTv, TagListView itemTypeTagList, BabyTextView itemPointsTv,
      Group groupIntegral, Group groupActor, BabyTextView actorProportionTv) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.itemTitle = itemTitle;
    this.itemTypeTagList = itemTypeTagList;
    this.groupIntegral = groupIntegral;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
