/*
 * Wraps item_setting_baby_take_photo in a holder with a FrameLayout root, one nested FrameLayout
 * and one ImageView. bind resolves c and then b by id and throws for the first one missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemSettingBabyTakePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final ImageView b;

  public ItemSettingBabyTakePhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout c,
      @NonNull ImageView b) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBabyTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBabyTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done explicitly, so bind always receives the same
    // inflated root.
    View root = inflater.inflate(R.layout.item_setting_baby_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBabyTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // c is searched before b, so when both are absent the reported id is c's.
      id = R.id.c;
      FrameLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the cast fails with ClassCastException if the
      // inflated root is any other class.
      return new ItemSettingBabyTakePhotoBinding((FrameLayout) rootView, c, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
