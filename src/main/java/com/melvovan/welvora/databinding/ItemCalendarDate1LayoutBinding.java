package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Root ConstraintLayout with the dateText BabyTextView; both references are fixed once the
 * constructor stores them.
 */
public final class ItemCalendarDate1LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView dateText;

  public ItemCalendarDate1LayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull BabyTextView babyTextView) {
    this.rootView = constraintLayout;
    this.dateText = babyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
