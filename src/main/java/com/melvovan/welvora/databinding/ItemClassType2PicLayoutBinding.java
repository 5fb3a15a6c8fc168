/*
 * Binds an item_class_type2_pic_layout tree to two required ImageViews under a ConstraintLayout
 * root. Both inflate overloads end in bind, which either returns a fully filled instance or throws
 * naming the first missing id.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemClassType2PicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView deleteImg;

  public ItemClassType2PicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImg, @NonNull ImageView deleteImg) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.deleteImg = deleteImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassType2PicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassType2PicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies parent's layout params and returns
    // the layout root. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_class_type2_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassType2PicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the current one. If head_img exists but
    // delete_img does not, the exception names delete_img.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      return new ItemClassType2PicLayoutBinding((ConstraintLayout) rootView, headImg, deleteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
