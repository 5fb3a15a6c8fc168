/*
 * Binds R.layout.home_item_reservation_tw_layout: a ConstraintLayout root and two ImageViews. bind
 * looks up R.id.ivCustomerServiceH108 and then R.id.ivGetAppH108 in nested ifs. It stores them as
 * firstImage and secondImage, so the field names do not match the IDs. inflate builds the tree and
 * defers to bind.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HomeItemReservationTwLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public HomeItemReservationTwLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView2) {
    this.rootView = constraintLayout;
    this.firstImage = imageView;
    this.secondImage = imageView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemReservationTwLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.ivCustomerServiceH108;
      // If this first lookup fails, id still holds R.id.ivCustomerServiceH108 and the second
      // lookup never runs.
      ImageView ivCustomerServiceH108 = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivCustomerServiceH108 != null) {
        id = R.id.ivGetAppH108;
        ImageView ivGetAppH108 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivGetAppH108 != null) {
          // The first image argument becomes firstImage and the second becomes secondImage;
          // swapping them would still compile but exchange the two images.
          return new HomeItemReservationTwLayoutBinding((ConstraintLayout) view,
              ivCustomerServiceH108, ivGetAppH108);
        }
      }
      // Reached only when either ImageView is missing; the message then uses whichever ID was
      // tried last.
      break missingId;
    }
    String missingId1 = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }

  @NonNull
  public static HomeItemReservationTwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemReservationTwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.home_item_reservation_tw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
