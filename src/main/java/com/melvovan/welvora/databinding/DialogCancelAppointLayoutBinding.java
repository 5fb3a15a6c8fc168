/*
 * Binds R.layout.dialog_cancel_appoint_layout: a LinearLayout root holding a LinearLayout, a
 * BabyTextView and a TextView. inflate creates the view tree and delegates to bind, which checks
 * the three children in order and throws if any is absent. The binding is built only from a
 * complete set of views.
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

public final class DialogCancelAppointLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Under the same cancel_btn id this layout has a LinearLayout, while the tel dialog layout has a
   * TextView. Each binding types the id by its own layout, so the two fields cannot be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout cancelBtn;

  /**
   * Declared as the project's BabyTextView class, so the view at cancel_txt in this layout must be
   * of that class, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final BabyTextView cancelTxt;

  @NonNull
  public final TextView confirmBtn;

  public DialogCancelAppointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelBtn, @NonNull BabyTextView cancelTxt,
      @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancelTxt = cancelTxt;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAppointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAppointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attachment happens below, and
    // only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_appoint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAppointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as cancel_btn, cancel_txt, confirm_btn. The first one absent ends the
    // search, and its id is the one reported.
    missingId: {
      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      BabyTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      return new DialogCancelAppointLayoutBinding((LinearLayout) rootView, cancelBtn, cancelTxt,
          confirmBtn);
    }
    // Builds the error message from the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
