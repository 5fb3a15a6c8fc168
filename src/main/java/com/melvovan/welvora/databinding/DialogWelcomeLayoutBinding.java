/*
 * Binds the dialog_welcome_layout layout, exposing the LinearLayout root, the BabyTextView
 * optionDesc and the TextViews disagree and agree. The inflate overloads create the tree and end
 * in bind, which also accepts an existing root. bind checks the three ids in order and throws for
 * the first absent one.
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

public final class DialogWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView optionDesc;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView agree;

  /**
   * Stores references only. It does not check that the views belong to rootView, so direct callers
   * must pass matching views.
   */
  public DialogWelcomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView optionDesc, @NonNull TextView disagree, @NonNull TextView agree) {
    this.rootView = rootView;
    this.optionDesc = optionDesc;
    this.disagree = disagree;
    this.agree = agree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welcome_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value as the layout's root, which bind then
      // casts to LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // optionDesc is checked first, so a layout missing both it and agree reports option_desc.
      id = R.id.option_desc;
      BabyTextView optionDesc = ViewBindings.findChildViewById(rootView, id);
      if (optionDesc == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      return new DialogWelcomeLayoutBinding((LinearLayout) rootView, optionDesc, disagree, agree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
