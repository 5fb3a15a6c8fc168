/*
 * Holds the ConstraintLayout root of R.layout.home_item_type_12_layout and a RecyclerView named
 * vpNeighboring, found by R.id.vp_neighboring. inflate builds the tree and passes its root to
 * bind. bind throws a NullPointerException carrying that ID's resource name when the RecyclerView
 * is missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class HomeItemType12LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView vpNeighboring;

  public HomeItemType12LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vpNeighboring) {
    this.rootView = rootView;
    this.vpNeighboring = vpNeighboring;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemType12LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemType12LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.home_item_type_12_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemType12LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_neighboring;
      // The result is typed as RecyclerView, so a different view class under this ID throws
      // ClassCastException here.
      RecyclerView vpNeighboring = ViewBindings.findChildViewById(rootView, id);
      if (vpNeighboring == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be of that class.
      return new HomeItemType12LayoutBinding((ConstraintLayout) rootView, vpNeighboring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
