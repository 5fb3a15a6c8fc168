/*
 * Binds R.layout.home_item_reservation_layout: a ConstraintLayout root, two LinearLayouts and a
 * divider View. bind chains its three lookups as nested ifs, and the inflate methods that feed it
 * are declared after it. The IDs match the field names for the two layouts, but R.id.viewDivider
 * feeds the field dividerView.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HomeItemReservationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final View dividerView;

  /**
   * Parameters are positional: linearLayout goes to firstLayout, linearLayout2 to secondLayout,
   * and view to dividerView.
   */
  public HomeItemReservationLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull View view) {
    this.rootView = constraintLayout;
    this.firstLayout = linearLayout;
    this.secondLayout = linearLayout2;
    this.dividerView = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemReservationLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is updated before each lookup, so when a branch fails it still names the view just
      // searched for. For example, if secondLayout is absent, id is R.id.secondLayout when control
      // drops to the break.
      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (firstLayout != null) {
        id = R.id.secondLayout;
        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (secondLayout != null) {
          id = R.id.viewDivider;
          View viewDivider = ViewBindings.findChildViewById(view, id);
          if (viewDivider != null) {
            return new HomeItemReservationLayoutBinding((ConstraintLayout) view, firstLayout,
                secondLayout, viewDivider);
          }
        }
      }
      // Reached only when one of the three lookups returned null, since success returns from
      // inside the innermost if.
      break missingId;
    }
    String missingId1 = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }

  @NonNull
  public static HomeItemReservationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemReservationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_reservation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
