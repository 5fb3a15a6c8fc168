/*
 * Gives callers typed, final references to the children of R.layout.dialog_login_code_layout,
 * among them the phone field, the code field and the code row. Instances come from inflate, which
 * inflates the layout and optionally attaches it, or from bind on an already inflated root. Both
 * paths run the same seven lookups in bind. No state is kept beyond the view references, which
 * stay tied to the root they were found under.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class DialogLoginCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final LinearLayout codeInput;

  @NonNull
  public final TextInputEditText phoneEdit;

  @NonNull
  public final ImageView c;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView f;

  public DialogLoginCodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView b,
      @NonNull LinearLayout codeInput, @NonNull TextInputEditText phoneEdit, @NonNull ImageView c,
      @NonNull EditText codeEdit, @NonNull TextView d, @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.codeInput = codeInput;
    this.phoneEdit = phoneEdit;
    this.c = c;
    this.codeEdit = codeEdit;
    this.d = d;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent for layout parameters only. Attaching is done
    // explicitly afterwards, so bind always receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_login_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the failure path reports the earliest missing
    // child in this order. For example, a layout lacking both code_edit and d reports code_edit,
    // since code_edit is checked fifth and d sixth.
    missingId: {
      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.code_input;
      LinearLayout codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      TextInputEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views, so every @NonNull field is filled. The
      // root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLoginCodeLayoutBinding((LinearLayout) rootView, b, codeInput, phoneEdit, c,
          codeEdit, d, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
