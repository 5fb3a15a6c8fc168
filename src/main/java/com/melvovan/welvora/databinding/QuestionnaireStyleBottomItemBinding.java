/*
 * Gives typed access to the two required children of the questionnaire_style_bottom_item layout, a
 * text view and a Group. inflate creates the view tree and passes its root to bind. bind finds
 * vote first and then vote_group, and builds the binding only if both exist; the root must be a
 * ConstraintLayout. If either child is absent, bind throws a NullPointerException naming the first
 * missing id.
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

public final class QuestionnaireStyleBottomItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView vote;

  @NonNull
  public final Group voteGroup;

  public QuestionnaireStyleBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView vote,
      @NonNull Group voteGroup) {
    this.rootView = rootView;
    this.vote = vote;
    this.voteGroup = voteGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireStyleBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireStyleBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the next lines add it only when asked, so parent is
    // required only in that case.
    View root = inflater.inflate(R.layout.questionnaire_style_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireStyleBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still naming the missing view, and the lines after the
    // block turn it into the error message.
    missingId: {
      id = R.id.vote;
      BabyTextView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_group;
      Group voteGroup = ViewBindings.findChildViewById(rootView, id);
      if (voteGroup == null) {
        break missingId;
      }

      return new QuestionnaireStyleBottomItemBinding((ConstraintLayout) rootView,
          vote,
          voteGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
