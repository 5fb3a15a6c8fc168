/*
 * Binds R.layout.item_banner_h231_layout: a ConstraintLayout root and one ShapeableImageView,
 * imageView, found by R.id.image_view. inflate creates the tree and passes its root to bind. bind
 * either builds the binding or throws a NullPointerException naming that ID.
 */
package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

public final class ItemBannerH231LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  public ItemBannerH231LayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull ShapeableImageView shapeableImageView) {
    this.rootView = constraintLayout;
    this.imageView = shapeableImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerH231LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerH231LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_h231_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerH231LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before searching so the error after the block can name this view.
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemBannerH231LayoutBinding((ConstraintLayout) rootView, imageView);
    }
    // Reached only through the break; getResourceName turns the int ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
