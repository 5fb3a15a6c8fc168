/*
 * Binds a service-list item whose root is a FrameLayout holding a Banner and a RectangleIndicator.
 * Inflate creates the tree and passes it to bind. Bind finds adv first, then rectangle_indicator,
 * and throws a NullPointerException naming the first one absent. getRoot returns the FrameLayout
 * type directly.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ServicesItemType4LayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner adv;

  @NonNull
  public final RectangleIndicator rectangleIndicator;

  public ServicesItemType4LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Banner adv,
      @NonNull RectangleIndicator rectangleIndicator) {
    this.rootView = rootView;
    this.adv = adv;
    this.rectangleIndicator = rectangleIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without receiving the view. The explicit addView below
    // attaches it only when the flag is set.
    View root = inflater.inflate(R.layout.services_item_type_4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesItemType4LayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, with id still set to the view that
    // could not be found.
    missingId: {
      id = R.id.adv;
      Banner adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      // This check runs only after adv is found. With both views missing, the error names adv.
      id = R.id.rectangle_indicator;
      RectangleIndicator rectangleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rectangleIndicator == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type raises ClassCastException.
      return new ServicesItemType4LayoutBinding((FrameLayout) rootView,
          adv,
          rectangleIndicator);
    }
    // getResourceName supplies the package:id/entry form, so the message reads e.g. "Missing
    // required view with ID: …:id/rectangle_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
