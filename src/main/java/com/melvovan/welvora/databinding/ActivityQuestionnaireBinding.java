/*
 * Builds the questionnaire screen's views and gives typed access to its list, submit button and
 * two plain views, one above and one below. Callers use inflate for a new tree or bind for an
 * existing one; both paths check that all four children exist before any instance is made. The
 * returned object stays valid for as long as that view tree lives, and getRoot exposes the outer
 * LinearLayout.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final View bottomView;

  /**
   * Assigns each final field once; every argument must come from the same inflated tree for the
   * references to agree.
   */
  public ActivityQuestionnaireBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull RecyclerView recyclerView, @NonNull TextView buttonSubmit,
      @NonNull View bottomView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.buttonSubmit = buttonSubmit;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the constructor and goes straight to the error
    // path. For example, if recycler_view is missing, id holds recycler_view and neither
    // button_submit nor bottom_view is searched.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button_submit;
      // The submit control is looked up as a TextView, so the layout may use any TextView subclass
      // for it.
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be of that type, or
      // ClassCastException is thrown.
      return new ActivityQuestionnaireBinding((LinearLayout) rootView, statusView, recyclerView,
          buttonSubmit, bottomView);
    }
    // getResourceName resolves the id through rootView's resources, so the message carries the
    // readable resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
