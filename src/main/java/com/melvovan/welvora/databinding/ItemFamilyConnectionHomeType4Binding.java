/*
 * Binds an item_family_connection_home_type_4 tree to a title TextView and a RecyclerView found by
 * rate_recycler_view, under a LinearLayout root. Both inflate overloads go through bind, which
 * either returns a complete instance or throws naming the first id it could not resolve.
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

public final class ItemFamilyConnectionHomeType4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView rateRecyclerView;

  public ItemFamilyConnectionHomeType4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView rateRecyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.rateRecyclerView = rateRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyConnectionHomeType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyConnectionHomeType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the root is returned unattached and added by
    // addView afterwards. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_connection_home_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyConnectionHomeType4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, with id still set to it. If title_text is missing,
    // rate_recycler_view is never searched and the message names title_text.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rate_recycler_view;
      RecyclerView rateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerView == null) {
        break missingId;
      }

      return new ItemFamilyConnectionHomeType4Binding((LinearLayout) rootView, titleText,
          rateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
