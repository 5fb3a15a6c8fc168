/*
 * Gives callers typed references to the root and eleven child views of the
 * home_item_type_13_layout tree, so they need no casts or id lookups of their own. inflate builds
 * the tree with a LayoutInflater and passes it to bind, and bind can also be called on a tree the
 * caller already holds. bind resolves every child by id in a fixed order and constructs the object
 * only after all lookups succeed, so no field of a built instance is ever null.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.youth.banner.Banner;

public final class HomeItemType13LayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a tree whose root is another type fails
   * with ClassCastException after all child lookups pass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSetBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout llBottomPic;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * Groups are ConstraintLayout helpers: a visibility change on a Group is applied to every view
   * it references.
   */
  @NonNull
  public final Group gpCutImgOne;

  @NonNull
  public final Group gpCutImgTwo;

  @NonNull
  public final Group gpCutImgThree;

  @NonNull
  public final Group gpCutImgMore;

  public HomeItemType13LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSetBanner, @NonNull Banner banner,
      @NonNull ConstraintLayout llBottomPic, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull Group gpCutImgOne,
      @NonNull Group gpCutImgTwo, @NonNull Group gpCutImgThree, @NonNull Group gpCutImgMore) {
    this.rootView = rootView;
    this.llSetBanner = llSetBanner;
    this.banner = banner;
    this.llBottomPic = llBottomPic;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.gpCutImgOne = gpCutImgOne;
    this.gpCutImgTwo = gpCutImgTwo;
    this.gpCutImgThree = gpCutImgThree;
    this.gpCutImgMore = gpCutImgMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemType13LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemType13LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root receives layout params suited to it.
    // Attaching is left to the addView below, which keeps the view from being added twice.
    View root = inflater.inflate(R.layout.home_item_type_13_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemType13LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw after it. The block's last statement
    // returns, so control reaches the throw only through a break.
    missingId: {
      id = R.id.ll_set_banner;
      LinearLayout llSetBanner = ViewBindings.findChildViewById(rootView, id);
      if (llSetBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pic;
      ConstraintLayout llBottomPic = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPic == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.gp_cut_img_one;
      Group gpCutImgOne = ViewBindings.findChildViewById(rootView, id);
      if (gpCutImgOne == null) {
        break missingId;
      }

      id = R.id.gp_cut_img_two;
      Group gpCutImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (gpCutImgTwo == null) {
        break missingId;
      }

      id = R.id.gp_cut_img_three;
      Group gpCutImgThree = ViewBindings.findChildViewById(rootView, id);
      if (gpCutImgThree == null) {
        break missingId;
      }

      id = R.id.gp_cut_img_more;
      Group gpCutImgMore = ViewBindings.findChildViewById(rootView, id);
      if (gpCutImgMore == null) {
        break missingId;
      }

      return new HomeItemType13LayoutBinding((LinearLayout) rootView, llSetBanner, banner,
          llBottomPic, img1, img2, img3, img4, gpCutImgOne, gpCutImgTwo, gpCutImgThree,
          gpCutImgMore);
    }
    // Example: if every lookup up to gp_cut_img_two succeeds but gp_cut_img_three finds nothing,
    // id still holds R.id.gp_cut_img_three. The message then names that entry, and gp_cut_img_more
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
