/*
 * Holds references to the seven required views of fragment_setting_forget_input_pwd_layout. These
 * are two TextInputEditText fields, each with its own LinearLayout and ImageView, plus a confirm
 * TextView, all under a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each view by id in the order the fields are declared and throws a
 * NullPointerException naming the first missing id.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melvovan.welvora.R;

public final class FragmentSettingForgetInputPwdLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText pwdInput;

  /**
   * bind finds pwdEyeGroup and pwdEyeView independently and does not check how they are nested, so
   * both ids must exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout pwdEyeGroup;

  @NonNull
  public final ImageView pwdEyeView;

  @NonNull
  public final TextInputEditText confirmPwdInput;

  @NonNull
  public final LinearLayout confirmPwdEyeGroup;

  @NonNull
  public final ImageView confirmPwdEyeView;

  @NonNull
  public final TextView confirmButton;

  public FragmentSettingForgetInputPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText pwdInput, @NonNull LinearLayout pwdEyeGroup,
      @NonNull ImageView pwdEyeView, @NonNull TextInputEditText confirmPwdInput,
      @NonNull LinearLayout confirmPwdEyeGroup, @NonNull ImageView confirmPwdEyeView,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.pwdInput = pwdInput;
    this.pwdEyeGroup = pwdEyeGroup;
    this.pwdEyeView = pwdEyeView;
    this.confirmPwdInput = confirmPwdInput;
    this.confirmPwdEyeGroup = confirmPwdEyeGroup;
    this.confirmPwdEyeView = confirmPwdEyeView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingForgetInputPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout parameters for the root without attaching it; addView
   * below does the attaching. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentSettingForgetInputPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_forget_input_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingForgetInputPwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried. If only confirm_button is missing, the six earlier
    // lookups succeed, id is left at R.id.confirm_button, and that is the name in the message.
    missingId: {
      id = R.id.pwd_input;
      TextInputEditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.pwd_eye_group;
      LinearLayout pwdEyeGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdEyeGroup == null) {
        break missingId;
      }

      id = R.id.pwd_eye_view;
      ImageView pwdEyeView = ViewBindings.findChildViewById(rootView, id);
      if (pwdEyeView == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_input;
      TextInputEditText confirmPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdInput == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_eye_group;
      LinearLayout confirmPwdEyeGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEyeGroup == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_eye_view;
      ImageView confirmPwdEyeView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEyeView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout for this
      // cast.
      return new FragmentSettingForgetInputPwdLayoutBinding((LinearLayout) rootView, pwdInput,
          pwdEyeGroup, pwdEyeView, confirmPwdInput, confirmPwdEyeGroup, confirmPwdEyeView,
          confirmButton);
    }
    // getResourceName returns the package:type/entry form of the failed id, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
