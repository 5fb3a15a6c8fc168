/*
 * Binds the item_questionnaire_style7 layout: a ConstraintLayout root with question title and
 * describe texts, a RecyclerView named photoRV and a Group named descGroup. inflate creates the
 * tree and hands it to bind, which looks each child up by id and throws a NullPointerException
 * naming the first one absent.
 */
package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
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
public final class ItemQuestionnaireStyle7Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView questionDescribe;

  /**
   * Setting this Group's visibility applies to each view it references in the layout, not to a
   * child tree.
   */
  @NonNull
  public final Group descGroup;

  /**
   * Only found here; this class does not set up its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView photoRV;

  @NonNull
  public final BabyTextView questionTitle;

  /**
   * Arguments are positional. questionDescribe and questionTitle are both BabyTextView, so a swap compiles
   * unnoticed.
   */
  public ItemQuestionnaireStyle7Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView questionDescribe, @NonNull Group descGroup,
      @NonNull RecyclerView photoRV, @NonNull BabyTextView questionTitle) {
    this.rootView = rootView;
    this.questionDescribe = questionDescribe;
    this.descGroup = descGroup;
    this.photoRV = photoRV;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides LayoutParams and, when attachToParent is true, receives the root through
   * addView; a null parent there throws NullPointerException.
   */
  @NonNull
  public static ItemQuestionnaireStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questionnaire_style7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyle7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searching starts with question_title, then question_describe, photo_rv and desc_group;
      // when two are missing, the earlier one in this order is reported.
      id = R.id.question_title;
      BabyTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_describe;
      BabyTextView questionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (questionDescribe == null) {
        break missingId;
      }

      id = R.id.photo_rv;
      RecyclerView photoRV = ViewBindings.findChildViewById(rootView, id);
      if (photoRV == null) {
        break missingId;
      }

      id = R.id.desc_group;
      Group descGroup = ViewBindings.findChildViewById(rootView, id);
      if (descGroup == null) {
        break missingId;
      }

      // Order here follows the constructor, so questionTitle, found first, is passed last.
      return new ItemQuestionnaireStyle7Binding((ConstraintLayout) rootView, questionDescribe,
          descGroup, photoRV, questionTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
