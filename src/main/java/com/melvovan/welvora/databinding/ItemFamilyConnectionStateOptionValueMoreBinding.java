/*
 * Turns the item_family_connection_state_option_value_more layout into a binding. inflate builds
 * the tree without attaching it, optionally adds it to a parent, then calls bind, which locates
 * value_text and pairs it with the LinearLayout root. A missing value_text makes bind throw a
 * NullPointerException naming the absent id instead of returning.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

/**
 * Binds one option row by exposing its root and valueText. Both are final.
 */
public final class ItemFamilyConnectionStateOptionValueMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView valueText;

  public ItemFamilyConnectionStateOptionValueMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the result is detached and has no
   * LayoutParams supplied by a parent.
   */
  @NonNull
  public static ItemFamilyConnectionStateOptionValueMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyConnectionStateOptionValueMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_connection_state_option_value_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyConnectionStateOptionValueMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.value_text;
      // A view with this id that is not a BabyTextView makes the assignment throw
      // ClassCastException rather than take the missing-id path.
      BabyTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemFamilyConnectionStateOptionValueMoreBinding((LinearLayout) rootView,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
