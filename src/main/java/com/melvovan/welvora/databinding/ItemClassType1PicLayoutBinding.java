/*
 * Holds typed references to the four required views of an inflated item_class_type1_pic_layout
 * tree, so callers use final fields instead of repeated id lookups. Both inflate overloads end in
 * bind. bind resolves each id in turn and either returns a fully filled instance or throws an
 * exception that names the first id it could not find.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemClassType1PicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final View moreMask;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final Group moreGroup;

  public ItemClassType1PicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImg, @NonNull View moreMask, @NonNull TextView moreTv,
      @NonNull Group moreGroup) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.moreMask = moreMask;
    this.moreTv = moreTv;
    this.moreGroup = moreGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassType1PicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassType1PicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent, yet
    // still return the layout root rather than parent. Adding it by hand afterwards keeps that
    // return value. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_class_type1_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassType1PicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if head_img and more_mask are found but more_tv is not, the message names more_tv
    // and more_group is never searched.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.more_mask;
      View moreMask = ViewBindings.findChildViewById(rootView, id);
      if (moreMask == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.more_group;
      Group moreGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ItemClassType1PicLayoutBinding((ConstraintLayout) rootView, headImg, moreMask,
          moreTv, moreGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
