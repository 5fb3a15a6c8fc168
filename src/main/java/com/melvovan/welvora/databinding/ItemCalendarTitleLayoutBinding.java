package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ItemCalendarTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView titleText;

  public ItemCalendarTitleLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull BabyTextView babyTextView) {
    this.rootView = constraintLayout;
    this.titleText = babyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates item_calendar_title_layout without attaching it. parent may be null and only supplies
   * layout params, so the caller must add the root itself.
   */
  @NonNull
  public static ItemCalendarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_calendar_title_layout, parent, false);
    int id;
    missingId: {
      id = R.id.titleText;
      BabyTextView titleText = (BabyTextView) ViewBindings.a(id, root);
      if (titleText != null) {
        // The inflated root must be a ConstraintLayout for this cast to succeed.
        return new ItemCalendarTitleLayoutBinding((ConstraintLayout) root, titleText);
      }
    }
    // Reached only when titleText is not found, and the message names that resource id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
