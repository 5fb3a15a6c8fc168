/*
 * Gives typed access to the ConstraintLayout root of item_calendar_date2_layout and its view5,
 * text_view21, image_view16 and group1 children, whose field names follow those ids. inflate
 * builds the tree and passes it to bind, which resolves all four in that order and throws
 * NullPointerException naming the first id with no view.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemCalendarDate2LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under view5 is accepted.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ImageView imageView16;

  /**
   * A ConstraintLayout helper; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group group1;

  public ItemCalendarDate2LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View view5,
      @NonNull TextView textView21, @NonNull ImageView imageView16, @NonNull Group group1) {
    this.rootView = rootView;
    this.view5 = view5;
    this.textView21 = textView21;
    this.imageView16 = imageView16;
    this.group1 = group1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDate2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDate2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-fitted layout params; attachToParent
    // alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_calendar_date2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDate2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.text_view21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.image_view16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      return new ItemCalendarDate2LayoutBinding((ConstraintLayout) rootView, view5, textView21,
          imageView16, group1);
    }
    // Example: if view5 is found but text_view21 is not, id is R.id.text_view21, and neither
    // image_view16 nor group1 is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
