package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Keeps the root ConstraintLayout and the itemTitle text view. The constructor does no null
 * checks, so both fields hold exactly what the caller passed.
 */
public final class DialogLessonSureLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final BabyTextView itemTitle;

  public DialogLessonSureLayoutBinding(ConstraintLayout rootLayout, BabyTextView itemTitle) {
    this.rootLayout = rootLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
