/*
 * Turns an inflated item_recipe_week_layout tree into a holder with a LinearLayout root, a nested
 * LinearLayout, two TextViews and a plain View. Either inflate overload ends in bind, which
 * resolves the four children by id and throws a named exception for the first one absent.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemRecipeWeekLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weekTextView;

  @NonNull
  public final TextView weekDayTextView;

  /**
   * Typed as View, so any widget class carrying the weed_meal id satisfies the lookup in bind.
   */
  @NonNull
  public final View weedMeal;

  public ItemRecipeWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekLayout, @NonNull TextView weekTextView,
      @NonNull TextView weekDayTextView, @NonNull View weedMeal) {
    this.rootView = rootView;
    this.weekLayout = weekLayout;
    this.weekTextView = weekTextView;
    this.weekDayTextView = weekDayTextView;
    this.weedMeal = weedMeal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, the form used when the caller will place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipe_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeWeekLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing: week_layout first, then
      // week_text_view, week_day_text_view and weed_meal.
      id = R.id.week_layout;
      LinearLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.week_text_view;
      TextView weekTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      id = R.id.week_day_text_view;
      TextView weekDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayTextView == null) {
        break missingId;
      }

      id = R.id.weed_meal;
      // Unlike the typed lookups above, this one cannot fail on a class mismatch, because the
      // target type is View.
      View weedMeal = ViewBindings.findChildViewById(rootView, id);
      if (weedMeal == null) {
        break missingId;
      }

      return new ItemRecipeWeekLayoutBinding((LinearLayout) rootView, weekLayout, weekTextView,
          weekDayTextView, weedMeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
