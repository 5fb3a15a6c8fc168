/*
 * Binds login_fragment_tel_layout, a LinearLayout holding two EditTexts and three TextViews, to
 * typed public fields. The inflate overloads create the tree and pass it to bind. bind fetches
 * tel_input, code_input, next_button, help_text and agreement_text in that order and constructs
 * the binding once every one exists. A single missing id aborts the whole bind with a
 * NullPointerException, so callers never see a partly filled instance.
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

public final class LoginFragmentTelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText telInput;

  @NonNull
  public final EditText codeInput;

  /**
   * nextButton is typed as a plain TextView, so only TextView methods are available through it.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView agreementText;

  public LoginFragmentTelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText telInput,
      @NonNull EditText codeInput,
      @NonNull TextView nextButton,
      @NonNull TextView helpText,
      @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.telInput = telInput;
    this.codeInput = codeInput;
    this.nextButton = nextButton;
    this.helpText = helpText;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentTelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentTelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_tel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LoginFragmentTelLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can name the absent
    // view.
    int id;
    missingId: {
      id = R.id.tel_input;
      EditText telInput = ViewBindings.findChildViewById(rootView, id);
      if (telInput == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      return new LoginFragmentTelLayoutBinding((LinearLayout) rootView,
          telInput,
          codeInput,
          nextButton,
          helpText,
          agreementText);
    }
    // With help_text missing, the first three lookups succeed, id is left as R.id.help_text, and
    // agreement_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
