/*
 * Binds R.layout.dialog_common_layout: a LinearLayout root with six required children, namely two
 * TextViews, two LinearLayouts, a BabyTextView and a further TextView. inflate produces the tree
 * and passes it to bind. bind resolves the children in declaration order and builds the binding
 * only when none is missing, so every field of an instance refers to a live view from one tree.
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

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView primaryTxt;

  @NonNull
  public final TextView secondaryTxt;

  /**
   * cancelLayout and cancelBtn are separate required LinearLayouts. A layout that drops either one
   * makes bind throw instead of leaving the field empty.
   */
  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout cancelBtn;

  /**
   * Typed as the project's BabyTextView, so the view at cancel_txt must be that class for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final BabyTextView cancelTxt;

  @NonNull
  public final TextView confirmBtn;

  public DialogCommonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView primaryTxt,
      @NonNull TextView secondaryTxt, @NonNull LinearLayout cancelLayout,
      @NonNull LinearLayout cancelBtn, @NonNull BabyTextView cancelTxt,
      @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.primaryTxt = primaryTxt;
    this.secondaryTxt = secondaryTxt;
    this.cancelLayout = cancelLayout;
    this.cancelBtn = cancelBtn;
    this.cancelTxt = cancelTxt;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The root is added to it below only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Search order is primary_txt, secondary_txt, cancel_layout, cancel_btn, cancel_txt,
    // confirm_btn. For example, with primary_txt present and cancel_layout absent, the block
    // breaks with id equal to R.id.cancel_layout, and the later ids are never checked.
    missingId: {
      id = R.id.primary_txt;
      TextView primaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (primaryTxt == null) {
        break missingId;
      }

      id = R.id.secondary_txt;
      TextView secondaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTxt == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      BabyTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. The root must also be a LinearLayout for the cast
      // to succeed.
      return new DialogCommonLayoutBinding((LinearLayout) rootView, primaryTxt, secondaryTxt,
          cancelLayout, cancelBtn, cancelTxt, confirmBtn);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
