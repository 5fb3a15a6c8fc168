/*
 * Holds typed references to the views of one settings screen that has a phone field, a code field,
 * a clear group and send and submit controls. Callers get an instance either from inflate, which
 * builds the view tree and hands its root to bind, or from bind on a tree inflated elsewhere. bind
 * looks up each required child by id in a fixed order and fails on the first one that is absent,
 * so every public field is non-null once an instance exists.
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

/**
 * All fields point into the single tree rooted at rootView, and the class keeps no other state.
 */
public final class FragmentSettingForgetTelCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final LinearLayout clearGroup;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  public FragmentSettingForgetTelCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText telEdit, @NonNull LinearLayout clearGroup,
      @NonNull EditText codeEdit, @NonNull TextView sendCodeButton,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.telEdit = telEdit;
    this.clearGroup = clearGroup;
    this.codeEdit = codeEdit;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingForgetTelCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingForgetTelCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the next step, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setting_forget_tel_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingForgetTelCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with code_edit absent, the checks for back_button, tel_edit and
    // clear_group pass and the throw reports code_edit.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tel_edit;
      EditText telEdit = ViewBindings.findChildViewById(rootView, id);
      if (telEdit == null) {
        break missingId;
      }

      id = R.id.clear_group;
      LinearLayout clearGroup = ViewBindings.findChildViewById(rootView, id);
      if (clearGroup == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentSettingForgetTelCodeLayoutBinding((LinearLayout) rootView, backButton,
          telEdit, clearGroup, codeEdit, sendCodeButton, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
