/*
 * Gives typed access to a service-list item whose LinearLayout root contains one plain View with
 * the id status_view. Inflate creates the tree from the layout and delegates to bind. Bind looks
 * up that child and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ServicesItemType1LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  public ServicesItemType1LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @NonNull
  public static ServicesItemType1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup finds nothing, the break skips the constructor, and the code after the block
    // reports the id kept in the variable.
    missingId: {
      id = R.id.status_view;
      // The child is typed only as View, so any widget with this id satisfies the binding.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if the layout's root type
      // changes.
      return new ServicesItemType1LayoutBinding((LinearLayout) rootView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesItemType1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesItemType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params. The optional addView
    // afterwards attaches the view, and bind still gets the item root.
    View root = inflater.inflate(R.layout.services_item_type_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
