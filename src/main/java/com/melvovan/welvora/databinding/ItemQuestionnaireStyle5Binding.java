/*
 * Binds the item_questionnaire_style5 layout, whose ConstraintLayout root holds a title, a
 * describe text, a RatingBar from the app's own view package and a Group. inflate creates the tree
 * and calls bind. bind checks title, describe, rating_bar and group_describe in that order and
 * throws a NullPointerException naming the first one absent.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.RatingBar;

public final class ItemQuestionnaireStyle5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView title;

  @NonNull
  public final BabyTextView describe;

  /**
   * Typed as the app's RatingBar, not android.widget.RatingBar, so the view under rating_bar must
   * be of that class or the cast in bind fails.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Group groupDescribe;

  /**
   * Argument order matches bind's lookup order; title and describe are both BabyTextView, so the
   * compiler cannot catch a swap.
   */
  public ItemQuestionnaireStyle5Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView title, @NonNull BabyTextView describe, @NonNull RatingBar ratingBar,
      @NonNull Group groupDescribe) {
    this.rootView = rootView;
    this.title = title;
    this.describe = describe;
    this.ratingBar = ratingBar;
    this.groupDescribe = groupDescribe;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree whose root has no LayoutParams from a parent.
   */
  @NonNull
  public static ItemQuestionnaireStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questionnaire_style5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyle5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      BabyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.describe;
      BabyTextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      // A view with id rating_bar of another class throws ClassCastException here rather than
      // taking the missing-id path.
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.group_describe;
      Group groupDescribe = ViewBindings.findChildViewById(rootView, id);
      if (groupDescribe == null) {
        break missingId;
      }

      return new ItemQuestionnaireStyle5Binding((ConstraintLayout) rootView, title, describe,
          ratingBar, groupDescribe);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
