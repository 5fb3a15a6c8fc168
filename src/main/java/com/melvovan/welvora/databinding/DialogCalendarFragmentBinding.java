/*
 * Binds R.layout.dialog_calendar_fragment to five required children under a LinearLayout root: one
 * TextView, two LinearLayouts and two RecyclerViews. Both inflate overloads funnel into bind,
 * which looks up each child in a fixed order and builds the binding only when every lookup
 * succeeds. A missing child stops construction with a NullPointerException that names it, so
 * callers never receive a partly filled binding.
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

public final class DialogCalendarFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final LinearLayout previousMonthLayout;

  @NonNull
  public final LinearLayout nextMonthLayout;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  public DialogCalendarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarTitle, @NonNull LinearLayout previousMonthLayout,
      @NonNull LinearLayout nextMonthLayout, @NonNull RecyclerView titleRecyclerView,
      @NonNull RecyclerView dateRecyclerView) {
    this.rootView = rootView;
    this.calendarTitle = calendarTitle;
    this.previousMonthLayout = previousMonthLayout;
    this.nextMonthLayout = nextMonthLayout;
    this.titleRecyclerView = titleRecyclerView;
    this.dateRecyclerView = dateRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater here. Attaching is done separately
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, carrying
    // the failing id in the id variable.
    missingId: {
      id = R.id.calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.previous_month_layout;
      // The generic lookup casts to the declared type, so the view under previous_month_layout
      // must really be a LinearLayout; any other view class there fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout previousMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthLayout == null) {
        break missingId;
      }

      id = R.id.next_month_layout;
      LinearLayout nextMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthLayout == null) {
        break missingId;
      }

      id = R.id.title_recycler_view;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.date_recycler_view;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root itself must be a
      // LinearLayout for this cast to succeed.
      return new DialogCalendarFragmentBinding((LinearLayout) rootView, calendarTitle,
          previousMonthLayout, nextMonthLayout, titleRecyclerView, dateRecyclerView);
    }
    // Converts the failing id to its full resource name, so the message identifies the layout
    // child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
