/*
 * Binds dialog_bomb_account_layout to an EditText, a TextView, two LinearLayouts, a BabyTextView
 * and its LinearLayout root. inflate produces the tree unattached, adds it to parent only when
 * asked, and delegates to bind. bind also works on a tree inflated elsewhere. bind resolves five
 * IDs in order and either returns a complete, immutable binding or throws naming the first one
 * missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogBombAccountLayoutBinding implements ViewBinding {
  /**
   * This field shares its name with bind's parameter. The static bind method can only see the
   * parameter.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final BabyTextView cancelTxt;

  @NonNull
  public final LinearLayout confirmLayout;

  public DialogBombAccountLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEdit,
      @NonNull TextView codeText, @NonNull LinearLayout cancelLayout,
      @NonNull BabyTextView cancelTxt, @NonNull LinearLayout confirmLayout) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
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
  public static DialogBombAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBombAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind needs. parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_bomb_account_layout, parent, false);
    if (attachToParent) {
      // parent is used only here, so a null parent is allowed unless attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBombAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, a tree lacking both code_edit and
    // confirm_layout reports only code_edit.
    missingId: {
      id = R.id.code_edit;
      // The result is cast to EditText on assignment, so a different view class under code_edit
      // throws ClassCastException instead of the missing-view error.
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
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

      // The constructor takes arguments in field order, and the root must be a LinearLayout for
      // the cast to succeed.
      return new DialogBombAccountLayoutBinding((LinearLayout) rootView, codeEdit, codeText,
          cancelLayout, cancelTxt, confirmLayout);
    }
    // id still holds the failed lookup, so the message carries its package:id/entry name, for
    // example one ending in id/cancel_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
