/*
 * Binds the four TextViews of item_stu_time_class_layout under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which searches each id in turn and builds the instance
 * only when all four are present. If one is missing, it throws a NullPointerException naming that
 * id.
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

public final class ItemStuTimeClassLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cNameOne;

  @NonNull
  public final TextView cNameTwo;

  @NonNull
  public final TextView cClassPeo;

  @NonNull
  public final TextView cClassTea;

  /**
   * Stores the views unchecked. bind is the only path shown that guarantees they are non-null and
   * belong to one tree.
   */
  public ItemStuTimeClassLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cNameOne,
      @NonNull TextView cNameTwo, @NonNull TextView cClassPeo, @NonNull TextView cClassTea) {
    this.rootView = rootView;
    this.cNameOne = cNameOne;
    this.cNameTwo = cNameTwo;
    this.cClassPeo = cClassPeo;
    this.cClassTea = cClassTea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuTimeClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuTimeClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because attachToRoot true would return the parent
    // instead of the item root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stu_time_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order matters for error reports. If c_name_one and c_name_two are found but c_class_peo is
   * missing, the break leaves id at c_class_peo, so the message names it and c_class_tea is never
   * looked up. The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ItemStuTimeClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c_name_one;
      TextView cNameOne = ViewBindings.findChildViewById(rootView, id);
      if (cNameOne == null) {
        break missingId;
      }

      id = R.id.c_name_two;
      TextView cNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (cNameTwo == null) {
        break missingId;
      }

      id = R.id.c_class_peo;
      TextView cClassPeo = ViewBindings.findChildViewById(rootView, id);
      if (cClassPeo == null) {
        break missingId;
      }

      id = R.id.c_class_tea;
      TextView cClassTea = ViewBindings.findChildViewById(rootView, id);
      if (cClassTea == null) {
        break missingId;
      }

      return new ItemStuTimeClassLayoutBinding((LinearLayout) rootView, cNameOne, cNameTwo,
          cClassPeo, cClassTea);
    }
    // Turns the failing id into its full resource name, which is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
