package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Holds the root LinearLayout and its BabyTextView; both are set once in the constructor and never
 * reassigned.
 */
public final class ServiceQuestionItemStyle2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView textView;

  public ServiceQuestionItemStyle2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
