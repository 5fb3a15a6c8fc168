/*
 * Gives typed access to the item_family_connection_state_option_value_little layout, whose
 * LinearLayout root must hold a BabyTextView with id value_text. Both inflate overloads end in
 * bind, which throws if that child is absent, so an instance from inflate or bind has both fields
 * set.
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

public final class ItemFamilyConnectionStateOptionValueLittleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView valueText;

  public ItemFamilyConnectionStateOptionValueLittleBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyConnectionStateOptionValueLittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyConnectionStateOptionValueLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_connection_state_option_value_little, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyConnectionStateOptionValueLittleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a root that itself carries id
      // value_text does not count.
      id = R.id.value_text;
      BabyTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemFamilyConnectionStateOptionValueLittleBinding((LinearLayout) rootView,
          valueText);
    }
    // The resource name is built from id, so the message ends in id/value_text when that view is
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
