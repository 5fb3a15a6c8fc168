package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Exposes only the root and completion. Any other view must be found through getRoot().
 */
public final class ItemQuestionnaireStyle6Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView completion;

  /**
   * placeholder, completion and title are all BabyTextView, so a wrong order still compiles.
   */
  public ItemQuestionnaireStyle6Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menu, @NonNull BabyTextView placeholder, @NonNull Group question,
      @NonNull BabyTextView completion, @NonNull BabyTextView title) {
    this.rootView = rootView;
    this.completion = completion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
