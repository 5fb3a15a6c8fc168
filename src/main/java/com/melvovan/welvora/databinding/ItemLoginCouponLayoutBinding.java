/*
 * Binds item_login_coupon_layout to its root LinearLayout, an ImageView and two TextViews. Both
 * inflate paths end in bind, which finds the three children by ID and keeps them in final fields.
 * A layout lacking any of them makes bind throw, naming the missing resource.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemLoginCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView describeText;

  public ItemLoginCouponLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView couponImg,
      @NonNull TextView nameText, @NonNull TextView describeText) {
    this.rootView = rootView;
    this.couponImg = couponImg;
    this.nameText = nameText;
    this.describeText = describeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, supplies layout parameters for the root here; adding the root to it
    // happens only below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_login_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run coupon_img, name_text, describe_text, and the first null ends the block with
    // that ID still in id. If all three are missing, only coupon_img is reported.
    missingId: {
      id = R.id.coupon_img;
      ImageView couponImg = ViewBindings.findChildViewById(rootView, id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.describe_text;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another root type throws
      // ClassCastException.
      return new ItemLoginCouponLayoutBinding((LinearLayout) rootView, couponImg, nameText,
          describeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a fixed prefix with the full resource name of the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
