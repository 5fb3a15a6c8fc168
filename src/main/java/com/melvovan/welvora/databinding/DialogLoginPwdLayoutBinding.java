/*
 * Gives direct access to the account and password fields, the eyePwd1 image, the login button and
 * the forgot-password text of R.layout.dialog_login_pwd_layout. Both inflate overloads build the
 * layout and pass its root to bind. bind resolves six children in order and either returns a
 * populated binding or throws a NullPointerException naming the first absent ID. The binding keeps
 * only these references and does no input handling itself.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class DialogLoginPwdLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout passwordInput;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final ImageView eyePwd1;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView forgetPwdText;

  public DialogLoginPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout passwordInput, @NonNull EditText accountEdit, @NonNull EditText pwdEdit,
      @NonNull ImageView eyePwd1, @NonNull TextView loginButton,
      @NonNull TextView forgetPwdText) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.accountEdit = accountEdit;
    this.pwdEdit = pwdEdit;
    this.eyePwd1 = eyePwd1;
    this.loginButton = loginButton;
    this.forgetPwdText = forgetPwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout root. The parent argument
    // only shapes layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_login_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so the break path always reports the child being
    // searched. For a layout missing pwd_edit and login_button, pwd_edit is reported because it is
    // third and login_button fifth.
    missingId: {
      id = R.id.password_input;
      LinearLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.account_edit;
      EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.pwd_edit;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.eye_pwd1;
      ImageView eyePwd1 = ViewBindings.findChildViewById(rootView, id);
      if (eyePwd1 == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.forget_pwd_text;
      TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      // After six successful lookups, every @NonNull field gets a non-null view. The cast demands
      // a LinearLayout root.
      return new DialogLoginPwdLayoutBinding((LinearLayout) rootView, passwordInput, accountEdit,
          pwdEdit, eyePwd1, loginButton, forgetPwdText);
    }
    // getResourceName turns the int ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
