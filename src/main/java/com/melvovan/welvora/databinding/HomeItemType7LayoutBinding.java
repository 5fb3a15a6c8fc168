/*
 * Holds the RelativeLayout root of R.layout.home_item_type7_layout and its RecyclerView. bind
 * performs one lookup by R.id.recyclerView and throws a NullPointerException with that ID's
 * resource name if it fails. inflate, placed after bind, inflates the tree and delegates.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class HomeItemType7LayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public HomeItemType7LayoutBinding(@NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = relativeLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemType7LayoutBinding bind(@NonNull View view) {
    int id = R.id.recyclerView;
    // The ID here is R.id.recyclerView in camel case, not recycler_view, and the layout must use
    // this exact name.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
    if (recyclerView == null) {
      String id1 = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(id1));
    }

    // Casts the root to RelativeLayout, the class the layout's root must have.
    return new HomeItemType7LayoutBinding((RelativeLayout) view, recyclerView);
  }

  @NonNull
  public static HomeItemType7LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemType7LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_type7_layout, parent, false);
    // Attached only on request and after inflation; a null parent then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
