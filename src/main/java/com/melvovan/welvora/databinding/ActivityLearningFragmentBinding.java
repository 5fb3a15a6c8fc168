/*
 * Gives typed access to the views of the activity_learning_fragment layout: a status view, a back
 * icon, a title, a RecyclerView and the app's EmptyView. inflate creates the tree and passes its
 * root to bind. bind resolves each child by id in declaration order and builds the binding only
 * once all five are found; otherwise it throws naming the first absent id. bind casts the root to
 * LinearLayout, so the layout's top element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.emptyView.EmptyView;

public final class ActivityLearningFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  public ActivityLearningFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView,
      @NonNull EmptyView emptyView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLearningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is applied by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_learning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningFragmentBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.recycler_view;
      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // a RecyclerView fails with ClassCastException on this assignment rather than returning
      // null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityLearningFragmentBinding((LinearLayout) rootView, statusView, ivBack,
          tvTitle, recyclerView, emptyView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message, so it ends in id/empty_view if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
