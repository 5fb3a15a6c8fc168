package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Exposes only the root and childRc. Other views must be found through getRoot().
 */
public final class ItemQuestionnaireStyle7Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRc;

  /**
   * Arguments are positional. placeholder and title are both BabyTextView, so a swap compiles
   * unnoticed.
   */
  public ItemQuestionnaireStyle7Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView placeholder, @NonNull Group question,
      @NonNull RecyclerView childRc, @NonNull BabyTextView title) {
    this.rootView = rootView;
    this.childRc = childRc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
