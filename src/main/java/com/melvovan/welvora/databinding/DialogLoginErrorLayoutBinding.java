/*
 * Holds typed references to the login error dialog layout, R.layout.dialog_login_error_layout: a
 * ConstraintLayout root and one BabyTextView confirm button. inflate builds the view tree and
 * hands its root to bind. bind finds the button by R.id.confirm_button, or throws a
 * NullPointerException that names the ID if it is absent.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogLoginErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView confirmButton;

  public DialogLoginErrorLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull BabyTextView babyTextView) {
    this.rootView = constraintLayout;
    this.confirmButton = babyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the layout's own root, which is what bind needs.
    // The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_login_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break the exception below names the view that was
    // not found.
    missingId: {
      id = R.id.confirm_button;
      BabyTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new DialogLoginErrorLayoutBinding((ConstraintLayout) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
