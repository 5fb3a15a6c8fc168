/*
 * Binds item_store_city_layout into a holder with a LinearLayout root and two TextViews. Callers
 * inflate through either overload or call bind on an existing root, and bind resolves initial
 * before name.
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

public final class ItemStoreCityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView initial;

  @NonNull
  public final TextView name;

  public ItemStoreCityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView initial,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.initial = initial;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied as layout parameters, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.initial;
      // A view found with this id that is not a TextView fails with ClassCastException here,
      // before the missing-id check.
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemStoreCityLayoutBinding((LinearLayout) rootView, initial, name);
    }
    // id holds whichever of initial or name was missing, so the message never names both. If
    // initial is absent, name is not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
