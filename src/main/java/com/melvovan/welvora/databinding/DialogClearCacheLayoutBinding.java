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
  public final LinearLayout dialogTop;
  public final BabyTextView dialogDes;
  public final LinearLayout dialogOpreate;

  public DialogClearCacheLayoutBinding(RelativeLayout rootLayout, LinearLayout dialogTop,
      BabyTextView dialogDes, LinearLayout dialogOpreate) {
    this.rootLayout = rootLayout;
    this.dialogTop = dialogTop;
    this.dialogDes = dialogDes;
    this.dialogOpreate = dialogOpreate;
  }

  /**
   * Inflates the clear-cache dialog and requires all three children, checked in order: dialog_top,
   * then dialog_des, then dialog_opreate. The first one missing aborts with a
   * NullPointerException, and the later ones are not looked up.
   */
  public static com.melvovan.welvora.databinding.DialogClearCacheLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {

    // The parent supplies layout params only; attachToRoot is false, so the caller must add the
    // root itself. A null parent is allowed, and then no layout params come from a container.
    View root = inflater.inflate(R.layout.dialog_clear_cache_layout, parent, false);
    // The single id variable is reassigned before each lookup, so each error message names the
    // view whose check failed.
    int id = R.id.dialog_top;
    LinearLayout dialogTop = (LinearLayout) ViewBindings.a(id, root);
    if (dialogTop == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.dialog_des;
    BabyTextView dialogDes = (BabyTextView) ViewBindings.a(id, root);
    if (dialogDes == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.dialog_opreate;
    LinearLayout dialogOpreate = (LinearLayout) ViewBindings.a(id, root);
    if (dialogOpreate == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top-level view is not a RelativeLayout.
    return new DialogClearCacheLayoutBinding((RelativeLayout) root, dialogTop,
        dialogDes, dialogOpreate);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
