/*
 * Wraps the question-and-answer detail layout: a status view, a back icon and two text views for a
 * title and its content. inflate creates the tree and optionally adds it to a parent, then passes
 * it to bind. bind resolves each child by id and fails on the first one that is absent. A returned
 * instance therefore always has all four fields set, and getRoot gives the LinearLayout to show.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityQuestionAnswerDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  public ActivityQuestionAnswerDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull View statusView, @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityQuestionAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with false yields a detached view with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the attach can be done by hand below. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_question_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnswerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order status_view, iv_back, tv_title, tv_content. Each writes id
    // first, so when a break happens the thrown message reports the view that was being searched.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, because the cast fails for any other root class.
      return new ActivityQuestionAnswerDetailBinding((LinearLayout) rootView, statusView, ivBack,
          tvTitle, tvContent);
    }
    // This line is reached only through a break, and id then holds the absent view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
