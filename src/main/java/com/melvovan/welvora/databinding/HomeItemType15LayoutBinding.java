/*
 * Binds R.layout.home_item_type_15_layout: a LinearLayout root with two required LinearLayouts,
 * llTxtLeft and llTxtRight. bind looks them up in that order and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing ID. inflate creates
 * the tree and hands it to bind.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class HomeItemType15LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTxtLeft;

  @NonNull
  public final LinearLayout llTxtRight;

  public HomeItemType15LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTxtLeft, @NonNull LinearLayout llTxtRight) {
    this.rootView = rootView;
    this.llTxtLeft = llTxtLeft;
    this.llTxtRight = llTxtRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemType15LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemType15LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type_15_layout, parent, false);
    if (attachToParent) {
      // Attaching is manual; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemType15LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The left view is looked up first, so if both are missing the message names
      // R.id.ll_txt_left.
      id = R.id.ll_txt_left;
      LinearLayout llTxtLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTxtLeft == null) {
        break missingId;
      }

      // Reached only when llTxtLeft was found; id now switches to R.id.ll_txt_right for the error
      // message.
      id = R.id.ll_txt_right;
      LinearLayout llTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (llTxtRight == null) {
        break missingId;
      }

      // Argument order follows the constructor: root, then left, then right.
      return new HomeItemType15LayoutBinding((LinearLayout) rootView, llTxtLeft, llTxtRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
