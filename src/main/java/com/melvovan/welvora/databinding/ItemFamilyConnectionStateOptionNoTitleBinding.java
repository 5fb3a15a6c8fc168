/*
 * Wraps the item_family_connection_state_option_no_title layout. inflate creates the view tree and
 * passes its root to bind, which finds the value_text child and stores it with the root in a new
 * instance. bind can also be called directly on a tree inflated elsewhere, and it checks for the
 * same child.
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

public final class ItemFamilyConnectionStateOptionNoTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView valueText;

  public ItemFamilyConnectionStateOptionNoTitleBinding(@NonNull LinearLayout rootView,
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
   * With no parent the inflater has nothing to build LayoutParams from, so the root's XML layout
   * attributes are not applied.
   */
  @NonNull
  public static ItemFamilyConnectionStateOptionNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyConnectionStateOptionNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams. Attaching here would make the inflater
    // return the parent instead of the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_family_connection_state_option_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyConnectionStateOptionNoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.value_text;
      BabyTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemFamilyConnectionStateOptionNoTitleBinding((LinearLayout) rootView, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
