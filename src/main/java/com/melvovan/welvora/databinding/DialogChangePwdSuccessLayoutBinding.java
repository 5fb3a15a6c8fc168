/*
 * Binds R.layout.dialog_change_pwd_success_layout: a LinearLayout root with two required TextViews
 * under confirm_text and btn_confirm. inflate creates the tree and hands it to bind. bind either
 * returns a complete binding or throws a NullPointerException naming the first child it could not
 * find.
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

public final class DialogChangePwdSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView btnConfirm;

  public DialogChangePwdSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePwdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation, performed only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_change_pwd_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePwdSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If confirm_text is missing, btn_confirm is never looked up and the error names confirm_text
    // alone.
    missingId: {
      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException even though both children
      // were found.
      return new DialogChangePwdSuccessLayoutBinding((LinearLayout) rootView, confirmText,
          btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
