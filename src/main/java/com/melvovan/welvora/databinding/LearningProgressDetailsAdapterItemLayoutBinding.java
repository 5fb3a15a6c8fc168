/*
 * Wraps learning_progress_details_adapter_item_layout, which has a LinearLayout root and two
 * BabyTextViews, title_text and content_text. inflate feeds the new root to bind, which finds both
 * children by id and builds the instance, or throws naming whichever id it failed to find first.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class LearningProgressDetailsAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView titleText;

  @NonNull
  public final BabyTextView contentText;

  public LearningProgressDetailsAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView titleText,
      @NonNull BabyTextView contentText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningProgressDetailsAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningProgressDetailsAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the layout params, and addView
    // below attaches when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.learning_progress_details_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningProgressDetailsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      BabyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      BabyTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new LearningProgressDetailsAdapterItemLayoutBinding((LinearLayout) rootView,
          titleText,
          contentText);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing content_text yields a message ending in id/content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
