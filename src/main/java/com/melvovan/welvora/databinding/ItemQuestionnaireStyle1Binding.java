/*
 * Binds the item_questionnaire_style1 layout, whose ConstraintLayout root holds two BabyTextViews,
 * an EditText and a Group. inflate builds the tree detached, attaches it when asked, and calls
 * bind. bind looks up title_text, describe_text, answer_edit and describe_group in that order and
 * stops with a NullPointerException at the first one missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ItemQuestionnaireStyle1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView titleText;

  @NonNull
  public final BabyTextView describeText;

  @NonNull
  public final EditText answerEdit;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies to the
   * views it references, which the layout defines.
   */
  @NonNull
  public final Group describeGroup;

  /**
   * Takes its arguments in the same order bind looks them up; titleText and describeText share a
   * type, so swapping them compiles.
   */
  public ItemQuestionnaireStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView titleText, @NonNull BabyTextView describeText,
      @NonNull EditText answerEdit, @NonNull Group describeGroup) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.describeText = describeText;
    this.answerEdit = answerEdit;
    this.describeGroup = describeGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root. The view is added to it only when attachToParent is
   * true, and then parent must be non-null.
   */
  @NonNull
  public static ItemQuestionnaireStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questionnaire_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      BabyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.describe_text;
      BabyTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.answer_edit;
      EditText answerEdit = ViewBindings.findChildViewById(rootView, id);
      if (answerEdit == null) {
        break missingId;
      }

      id = R.id.describe_group;
      Group describeGroup = ViewBindings.findChildViewById(rootView, id);
      if (describeGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new ItemQuestionnaireStyle1Binding((ConstraintLayout) rootView, titleText,
          describeText, answerEdit, describeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
