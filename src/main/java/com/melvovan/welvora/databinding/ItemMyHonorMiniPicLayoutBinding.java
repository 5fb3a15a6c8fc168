/*
 * Binds item_my_honor_mini_pic_layout, a ConstraintLayout root, to two ImageViews and a constraint
 * Group. inflate builds the tree and hands the root to bind, which looks up the three children by
 * ID in order. bind returns a binding holding all three or throws naming the first one missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemMyHonorMiniPicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView seleceIcon;

  /**
   * A ConstraintLayout Group is a view in the tree, so bind requires it like any other child even
   * though it draws nothing itself.
   */
  @NonNull
  public final Group selecIconGroup;

  public ItemMyHonorMiniPicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgView, @NonNull ImageView seleceIcon, @NonNull Group selecIconGroup) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.seleceIcon = seleceIcon;
    this.selecIconGroup = selecIconGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHonorMiniPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHonorMiniPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; adding the root to it happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_honor_mini_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHonorMiniPicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id holding the ID just tried. Example: a layout lacking
    // selec_icon_group but containing img_view and selece_icon passes two checks, then fails
    // naming selec_icon_group.
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.selece_icon;
      ImageView seleceIcon = ViewBindings.findChildViewById(rootView, id);
      if (seleceIcon == null) {
        break missingId;
      }

      id = R.id.selec_icon_group;
      Group selecIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (selecIconGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemMyHonorMiniPicLayoutBinding((ConstraintLayout) rootView, imgView, seleceIcon,
          selecIconGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
