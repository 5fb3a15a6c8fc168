/*
 * Gives typed access to the item_take_photo_type1_layout layout: inflate creates the tree and
 * passes it to bind, which finds the LinearLayout with id container and pairs it with the
 * ConstraintLayout root. If container is missing, bind throws a NullPointerException naming it; if
 * it is not a LinearLayout, the assignment throws ClassCastException.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

/**
 * Exposes the ConstraintLayout root and the container LinearLayout. Both are final.
 */
public final class ItemTakePhotoType1LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  public ItemTakePhotoType1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, without LayoutParams derived from a parent.
   */
  @NonNull
  public static ItemTakePhotoType1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakePhotoType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_take_photo_type1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakePhotoType1LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ItemTakePhotoType1LayoutBinding((ConstraintLayout) rootView, container);
    }
    // Reached only through the break, so id still holds the container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
