/*
 * Holds typed references to the views of R.layout.activity_help_all_answer: inflate builds the
 * tree and bind collects the status view, a LinearLayout, two ImageViews and an EditText into one
 * holder alongside the root LinearLayout. Lookups run in field order, and the first missing ID
 * aborts with a NullPointerException.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityHelpAllAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearImage;

  public ActivityHelpAllAnswerBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull LinearLayout searchLayout, @NonNull ImageView backImage,
      @NonNull EditText searchEdit, @NonNull ImageView clearImage) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.searchLayout = searchLayout;
    this.backImage = backImage;
    this.searchEdit = searchEdit;
    this.clearImage = clearImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHelpAllAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAllAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the result is the layout root itself. An attachToParent
    // of true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_help_all_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAllAnswerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path can read the last ID tried.
    // Every path through the block either returns or breaks.
    int id;
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.clear_image;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      return new ActivityHelpAllAnswerBinding((LinearLayout) rootView, statusView, searchLayout,
          backImage, searchEdit, clearImage);
    }
    // For example, when status_view and search_layout exist but back_image does not, id equals
    // R.id.back_image here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
