/*
 * Gives typed access to the item_questionnaire_style6 layout: a ConstraintLayout root with title,
 * describe and answer texts, a LinearLayout named btnAnswer and a Group. inflate builds the tree
 * and passes it to bind, which finds each child by id. bind throws a NullPointerException naming
 * the first id it misses, so a returned binding has every field set.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

/**
 * Holds the root and every view of the row.
 */
public final class ItemQuestionnaireStyle6Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btn_answer must be a LinearLayout in the layout; any other class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout btnAnswer;

  @NonNull
  public final BabyTextView describe;

  @NonNull
  public final Group groupDescribe;

  @NonNull
  public final BabyTextView answer;

  @NonNull
  public final BabyTextView title;

  /**
   * describe, answer and title are all BabyTextView, so a wrong order still compiles.
   */
  public ItemQuestionnaireStyle6Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAnswer, @NonNull BabyTextView describe, @NonNull Group groupDescribe,
      @NonNull BabyTextView answer, @NonNull BabyTextView title) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.describe = describe;
    this.groupDescribe = groupDescribe;
    this.answer = answer;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; attachToParent then adds
   * it to parent, which must not be null in that case.
   */
  @NonNull
  public static ItemQuestionnaireStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questionnaire_style6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyle6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go title, describe, btn_answer, answer, group_describe; for a tree missing both
      // answer and btn_answer, the message names btn_answer.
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

      id = R.id.btn_answer;
      LinearLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      // answer is a separate BabyTextView from btn_answer; each id is searched from rootView, not
      // inside btnAnswer.
      id = R.id.answer;
      BabyTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.group_describe;
      Group groupDescribe = ViewBindings.findChildViewById(rootView, id);
      if (groupDescribe == null) {
        break missingId;
      }

      // Passes views in constructor order, so btnAnswer goes first and title, found first, goes
      // last.
      return new ItemQuestionnaireStyle6Binding((ConstraintLayout) rootView, btnAnswer, describe,
          groupDescribe, answer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
