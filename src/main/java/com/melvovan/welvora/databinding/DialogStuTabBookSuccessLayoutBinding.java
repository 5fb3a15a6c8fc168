/*
 * Binds the layout R.layout.dialog_stu_tab_book_success_layout, whose root is a RelativeLayout, to
 * a holder with one required child, the LinearLayout sureLayout. inflate creates the tree and
 * defers to bind. bind casts the root and throws a NullPointerException naming R.id.sure_layout
 * when that child is missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class DialogStuTabBookSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sureLayout;

  /**
   * Takes the root and sureLayout already resolved and does no lookup, so a caller other than bind
   * must pass the correct views itself.
   */
  public DialogStuTabBookSuccessLayoutBinding(@NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout sureLayout) {
    this.rootView = relativeLayout;
    this.sureLayout = sureLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStuTabBookSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStuTabBookSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false, so it returns the layout root. Any attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stu_tab_book_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStuTabBookSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sure_layout;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }
      return new DialogStuTabBookSuccessLayoutBinding((RelativeLayout) rootView, sureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
