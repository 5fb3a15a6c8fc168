/*
 * Exposes the content text, the cancel row and its text, and the confirm row of
 * R.layout.dialog_points_withdraw_layout through final fields. Both inflate overloads produce the
 * root and pass it to bind. bind checks four children in order and builds the binding only when
 * all are present, otherwise throwing with the first missing ID.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogPointsWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final BabyTextView cancelTxt;

  @NonNull
  public final LinearLayout confirmLayout;

  public DialogPointsWithdrawLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTxt, @NonNull LinearLayout cancelLayout, @NonNull BabyTextView cancelTxt,
      @NonNull LinearLayout confirmLayout) {
    this.rootView = rootView;
    this.contentTxt = contentTxt;
    this.cancelLayout = cancelLayout;
    this.cancelTxt = cancelTxt;
    this.confirmLayout = confirmLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater hands back the layout root, which bind needs. The parent
    // only provides layout parameters here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_points_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsWithdrawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so the failure path names the child being searched. A
    // layout missing cancel_txt and confirm_layout reports cancel_txt, the third lookup, and
    // confirm_layout is never searched.
    missingId: {
      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      BabyTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      // All four children were found. The root is cast to LinearLayout, which throws
      // ClassCastException if it is another type.
      return new DialogPointsWithdrawLayoutBinding((LinearLayout) rootView, contentTxt,
          cancelLayout, cancelTxt, confirmLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
