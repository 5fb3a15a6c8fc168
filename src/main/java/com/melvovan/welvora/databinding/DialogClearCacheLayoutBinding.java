/*
 * Binds dialog_clear_cache_layout: a RelativeLayout root with three required children, found by
 * the ids dialog_top, dialog_des and dialog_opreate and kept as firstContainer, cancelTxt and
 * secondContainer. bind checks them in that order and throws on the first one missing, so a
 * returned binding has no null fields.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogClearCacheLayoutBinding implements ViewBinding {
  public final RelativeLayout rootLayout;
  public final LinearLayout firstContainer;
  /**
   * cancelTxt holds the view with id dialog_des; the field name does not follow its id.
   */
  public final BabyTextView cancelTxt;
  public final LinearLayout secondContainer;

  public DialogClearCacheLayoutBinding(RelativeLayout rootLayout, LinearLayout firstContainer,
      BabyTextView cancelTxt, LinearLayout secondContainer) {
    this.rootLayout = rootLayout;
    this.firstContainer = firstContainer;
    this.cancelTxt = cancelTxt;
    this.secondContainer = secondContainer;
  }

  public static DialogClearCacheLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogClearCacheLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params; the root is added to it only when attachToParent is set.
    // A null parent is allowed, and then no layout params come from a container.
    View root = inflater.inflate(R.layout.dialog_clear_cache_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogClearCacheLayoutBinding bind(View root) {
    int id = R.id.dialog_top;
    // The explicit cast means a view of another class with this id throws ClassCastException,
    // while a missing view yields null and reaches the check below.
    LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
    if (firstContainer == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // id is reused for each step, so the exception message names exactly the lookup that failed,
    // for example package:id/dialog_des.
    id = R.id.dialog_des;
    BabyTextView cancelTxt = (BabyTextView) ViewBindings.findChildViewById(root, id);
    if (cancelTxt == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.dialog_opreate;
    LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
    if (secondContainer == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all three views were found; the root is cast to RelativeLayout last, so a
    // wrong root type fails after the child checks.
    return new DialogClearCacheLayoutBinding((RelativeLayout) root, firstContainer,
        cancelTxt, secondContainer);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
