/*
 * Binds R.layout.item_calendar_title_layout and exposes its ConstraintLayout root twice, as
 * rootView and rootLayout, plus a BabyTextView titleText found by R.id.titleText. There are three
 * inflate overloads. The two-argument one inflates against parent and does its own lookup without
 * attaching, while the others follow the inflate-then-bind path. Both lookup paths throw a
 * NullPointerException naming R.id.titleText when it is missing.
 */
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

  /**
   * Both constructor calls in this class pass the root for this parameter too, so here it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BabyTextView titleText;

  public ItemCalendarTitleLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull BabyTextView babyTextView) {
    this.rootView = constraintLayout;
    this.rootLayout = rootLayout;
    this.titleText = babyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates against parent without attaching and never calls addView, so the caller must attach
    // the view itself if needed.
    View root = inflater.inflate(R.layout.item_calendar_title_layout, parent, false);
    int id;
    missingId: {
      id = R.id.titleText;
      BabyTextView titleText = (BabyTextView) ViewBindings.findChildViewById(root, id);
      // On a match the binding is returned at once; on null the block ends normally and control
      // falls through to the throw.
      if (titleText != null) {
        return new ItemCalendarTitleLayoutBinding((ConstraintLayout) root, (ConstraintLayout) root,
            titleText);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCalendarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      // Only descendants are searched, so the root is never looked up by ID; it is passed directly
      // for both rootView and rootLayout.
      BabyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCalendarTitleLayoutBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
