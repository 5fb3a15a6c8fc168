/*
 * Binds a service-list item made of a LinearLayout root, a nested LinearLayout menu container and
 * a RecyclerView for the menu entries. Inflate creates the tree and calls bind. Bind resolves
 * menu_content first and then menu_view, stopping at the first one absent. getRoot narrows its
 * return type to LinearLayout, so callers need no cast.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ServicesItemType2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final RecyclerView menuView;

  public ServicesItemType2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuContent,
      @NonNull RecyclerView menuView) {
    this.rootView = rootView;
    this.menuContent = menuContent;
    this.menuView = menuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesItemType2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesItemType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only provides layout params; attaching, when asked, happens
    // through addView so bind receives the item root.
    View root = inflater.inflate(R.layout.services_item_type_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesItemType2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so on a break the throw reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.menu_content;
      LinearLayout menuContent = ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      // This lookup is reached only when menu_content exists. If both views are missing, the error
      // names menu_content, not menu_view.
      id = R.id.menu_view;
      RecyclerView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast raises ClassCastException before any
      // binding is returned.
      return new ServicesItemType2LayoutBinding((LinearLayout) rootView,
          menuContent,
          menuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
