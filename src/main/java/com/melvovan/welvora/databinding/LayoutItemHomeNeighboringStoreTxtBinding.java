/*
 * Holds typed references to the ImageView, the BabyTextView, the plain View and the Group of
 * layout_item_home_neighboring_store_txt, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and builds the
 * instance only when all four exist; otherwise it throws, naming the first absent id. The instance
 * keeps no other state, and its fields are final and set once in the constructor.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class LayoutItemHomeNeighboringStoreTxtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BabyTextView tvSchool;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * toggling groupLine hides or shows those views together.
   */
  @NonNull
  public final Group groupLine;

  public LayoutItemHomeNeighboringStoreTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull BabyTextView tvSchool,
      @NonNull View line,
      @NonNull Group groupLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSchool = tvSchool;
    this.line = line;
    this.groupLine = groupLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeNeighboringStoreTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeNeighboringStoreTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it never attaches the root itself; parent only
    // supplies layout params, and attaching happens below only when asked. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_home_neighboring_store_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeNeighboringStoreTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_school;
      BabyTextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.group_line;
      Group groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      return new LayoutItemHomeNeighboringStoreTxtBinding((ConstraintLayout) rootView,
          ivIcon,
          tvSchool,
          line,
          groupLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
