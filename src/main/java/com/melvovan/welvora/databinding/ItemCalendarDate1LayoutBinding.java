/*
 * Holds the ConstraintLayout root of R.layout.item_calendar_date1_layout and a BabyTextView,
 * dateText, bound from R.id.date_text. inflate builds the tree and delegates to bind. bind throws
 * a NullPointerException with the ID's resource name when dateText is absent.
 */
package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

public final class ItemCalendarDate1LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView dateText;

  /**
   * The babyTextView parameter becomes dateText; the constructor itself performs no lookup or
   * check.
   */
  public ItemCalendarDate1LayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull BabyTextView babyTextView) {
    this.rootView = constraintLayout;
    this.dateText = babyTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDate1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDate1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root to bind; attaching is done afterwards and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_date1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDate1LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_text;
      // A view under this ID that is not a BabyTextView fails the typed assignment with
      // ClassCastException.
      BabyTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that class at the layout root.
      return new ItemCalendarDate1LayoutBinding((ConstraintLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
