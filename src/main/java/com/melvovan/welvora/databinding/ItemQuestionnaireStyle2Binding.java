package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Exposes only the root and arrowDown. Any other view must be found through getRoot().
 */
public final class ItemQuestionnaireStyle2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  /**
   * Arguments are positional. placeholder and title share a type, so swapping them still compiles.
   */
  public ItemQuestionnaireStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView placeholder, @NonNull Group answerGroup,
      @NonNull TextInputEditText answerInput, @NonNull ImageView arrowDown,
      @NonNull BabyTextView title) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
