/*
 * Holds typed references to the six required views of R.layout.dialog_calendar_fragment2: a
 * LinearLayout root, one TextView, three ImageViews and two RecyclerViews. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves every view before the constructor runs, so an
 * instance exists only when all six were found. After that the final fields never change.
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

public final class DialogCalendarFragment2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView arrowDoubleUpImageView1;

  @NonNull
  public final ImageView arrowImageViewLoseCalendar;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView calendarDate2RecyclerView;

  /**
   * Stores the views exactly as bind found them and does no lookup or null check itself, so code
   * calling it directly must pass views taken from the same inflated tree.
   */
  public DialogCalendarFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView29, @NonNull ImageView imageView31,
      @NonNull ImageView arrowDoubleUpImageView1, @NonNull ImageView arrowImageViewLoseCalendar,
      @NonNull RecyclerView recyclerView6, @NonNull RecyclerView calendarDate2RecyclerView) {
    this.rootView = rootView;
    this.textView29 = textView29;
    this.imageView31 = imageView31;
    this.arrowDoubleUpImageView1 = arrowDoubleUpImageView1;
    this.arrowImageViewLoseCalendar = arrowImageViewLoseCalendar;
    this.recyclerView6 = recyclerView6;
    this.calendarDate2RecyclerView = calendarDate2RecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build matching layout parameters.
    // attachToRoot stays false so that adding happens through the explicit addView below, and only
    // when attachToParent is true. In that case parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_calendar_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarFragment2Binding bind(@NonNull View rootView) {
    // id always holds the resource id currently being looked up, so when the labeled block is left
    // early it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.text_view29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and the first miss ends the search: if both text_view29 and
      // recycler_view6 were absent, only text_view29 would be reported.
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.image_view31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.arrow_double_up_image_view1;
      ImageView arrowDoubleUpImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowDoubleUpImageView1 == null) {
        break missingId;
      }

      id = R.id.arrow_image_view_lose_calendar;
      ImageView arrowImageViewLoseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewLoseCalendar == null) {
        break missingId;
      }

      id = R.id.recycler_view6;
      RecyclerView recyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.calendar_date2_recycler_view;
      RecyclerView calendarDate2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate2RecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all six children exist.
      return new DialogCalendarFragment2Binding((LinearLayout) rootView, textView29, imageView31,
          arrowDoubleUpImageView1, arrowImageViewLoseCalendar, recyclerView6,
          calendarDate2RecyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so an absent
    // calendar_date2_recycler_view is reported by a name ending in id/calendar_date2_recycler_view
    // rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
