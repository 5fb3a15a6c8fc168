/*
 * Binds R.layout.activity_general_task_detail_layout: inflate builds the tree and bind finds seven
 * child views, including a NestedScrollView and the app's own RatingBar, and stores them in final
 * fields beside the root LinearLayout. bind checks the views in field order and throws a
 * NullPointerException naming the first ID it cannot find, so it never returns a partly filled
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.RatingBar;

public final class ActivityGeneralTaskDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout replyGroup;

  /**
   * All eight views are stored as given and never reassigned, and the binding keeps them for as
   * long as the caller holds it.
   */
  public ActivityGeneralTaskDetailLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull View statusView, @NonNull ImageView backButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout ratingContainer, @NonNull TextView tipText,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout replyGroup) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.ratingContainer = ratingContainer;
    this.tipText = tipText;
    this.ratingBar = ratingBar;
    this.replyGroup = replyGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGeneralTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_general_task_detail_layout, parent, false);
    // Attaching is done by hand after inflating with attachToRoot false, so the view returned by
    // inflate is always the layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralTaskDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first. After a break, id still holds the ID that was not found, and
      // the error path below turns it into a name.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reply_group;
      LinearLayout replyGroup = ViewBindings.findChildViewById(rootView, id);
      if (replyGroup == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityGeneralTaskDetailLayoutBinding((LinearLayout) rootView, statusView,
          backButton, scrollView, ratingContainer, tipText, ratingBar, replyGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
