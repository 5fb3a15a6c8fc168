/*
 * Binds a service-list item with a LinearLayout root, two BabyTextView children and a RecyclerView
 * of questions. Inflate builds the tree and passes it to bind. Bind checks the three children in a
 * fixed order (all_question, question_view, forum_content) and throws for the first one missing.
 * It returns a binding only when all three are present.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ServicesItemType3LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView allQuestion;

  @NonNull
  public final RecyclerView questionView;

  @NonNull
  public final BabyTextView forumContent;

  public ServicesItemType3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView allQuestion,
      @NonNull RecyclerView questionView,
      @NonNull BabyTextView forumContent) {
    this.rootView = rootView;
    this.allQuestion = allQuestion;
    this.questionView = questionView;
    this.forumContent = forumContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesItemType3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesItemType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, but attaching is done only by the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.services_item_type_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesItemType3LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the last assigned id to the throw. For example, if
    // all_question is found but question_view is absent, id equals R.id.question_view and the
    // message names question_view. forum_content is then never checked.
    missingId: {
      id = R.id.all_question;
      BabyTextView allQuestion = ViewBindings.findChildViewById(rootView, id);
      if (allQuestion == null) {
        break missingId;
      }

      id = R.id.question_view;
      RecyclerView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // forum_content is looked up last. Its absence is reported only after the first two views
      // have been found.
      id = R.id.forum_content;
      BabyTextView forumContent = ViewBindings.findChildViewById(rootView, id);
      if (forumContent == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException for any other root type.
      return new ServicesItemType3LayoutBinding((LinearLayout) rootView,
          allQuestion,
          questionView,
          forumContent);
    }
    // The message joins the fixed prefix with the resource name of the id that failed, such as
    // "…:id/forum_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
