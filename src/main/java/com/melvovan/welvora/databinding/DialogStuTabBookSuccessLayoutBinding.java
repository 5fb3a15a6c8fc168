package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a RelativeLayout holding a single LinearLayout; both references are final
 * and set by the constructor.
 */
public final class DialogStuTabBookSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  public DialogStuTabBookSuccessLayoutBinding(@NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout linearLayout) {
    this.rootView = relativeLayout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
