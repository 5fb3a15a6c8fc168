/*
 * Binds R.layout.dialog_notification_apply_layout to final fields for its confirm and dismiss
 * layouts and its cancel text. Callers get an instance from inflate or bind. bind resolves all
 * three children and returns only when none is missing, otherwise throwing a NullPointerException
 * with the first missing ID.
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
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogNotificationApplyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout dismissLayout;

  @NonNull
  public final BabyTextView cancelTxt;

  public DialogNotificationApplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmLayout, @NonNull LinearLayout dismissLayout,
      @NonNull BabyTextView cancelTxt) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.dismissLayout = dismissLayout;
    this.cancelTxt = cancelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the new root rather than the parent. parent.addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationApplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go confirm_layout, dismiss_layout, cancel_txt, and id is set before each. With
    // dismiss_layout and cancel_txt both absent, dismiss_layout is the one reported.
    missingId: {
      id = R.id.confirm_layout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.dismiss_layout;
      LinearLayout dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      BabyTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      return new DialogNotificationApplyLayoutBinding((LinearLayout) rootView, confirmLayout,
          dismissLayout, cancelTxt);
    }
    // The numeric ID becomes a package:type/name resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
