/*
 * Holds the loading image, coupon list, confirm button and close button found in
 * R.layout.dialog_login_coupon_layout. inflate creates the view tree and hands its root to bind.
 * bind checks the four children in declaration order and either builds the binding or throws for
 * the first ID it could not resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class DialogLoginCouponLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final RecyclerView couponRV;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView closeButton;

  public DialogLoginCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImg, @NonNull RecyclerView couponRV,
      @NonNull TextView confirmButton, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.couponRV = couponRV;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is never asked to attach, it returns the new root rather than the
    // parent, which is what bind needs. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_login_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of null checks. Any missing child breaks out with id
    // still set to that child's ID, skipping the constructor call.
    missingId: {
      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRV = ViewBindings.findChildViewById(rootView, id);
      if (couponRV == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogLoginCouponLayoutBinding((LinearLayout) rootView, loadingImg, couponRV,
          confirmButton, closeButton);
    }
    // getResourceName converts the numeric ID into its package:type/name string, so the exception
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
