/*
 * Binds item_family_connection_state_start to its root LinearLayout, a title TextView and the
 * app's RatingBar view. inflate builds the view tree and delegates to bind, which looks up both
 * children by ID and either returns a binding holding them or throws. Callers read the views
 * through the final fields afterwards.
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
import com.melvovan.welvora.common.view.RatingBar;

public final class ItemFamilyConnectionStateStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RatingBar ratingBar;

  public ItemFamilyConnectionStateStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyConnectionStateStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyConnectionStateStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent-based layout parameters while leaving attachment
    // to the addView call. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_connection_state_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyConnectionStateStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The variable's declared type is the app's RatingBar, so the view found under this ID must
      // be of that class.
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ItemFamilyConnectionStateStartBinding((LinearLayout) rootView, titleText,
          ratingBar);
    }
    // The failing ID is turned into its full resource name and joined to a fixed prefix. The
    // result is thrown as a NullPointerException naming exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
