/*
 * Binds the dynamic_circles_item layout: a LinearLayout root with two nested LinearLayout
 * containers, dynamicMsgGroup and dynamicMsgLayout, and the TextView tvUnReadNum. inflate inflates
 * the layout and passes it to bind, and bind can also wrap a root inflated elsewhere. Either way,
 * all three children are found before the instance exists.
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

public final class DynamicCirclesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dynamicMsgGroup;

  @NonNull
  public final LinearLayout dynamicMsgLayout;

  @NonNull
  public final TextView tvUnReadNum;

  public DynamicCirclesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dynamicMsgGroup, @NonNull LinearLayout dynamicMsgLayout,
      @NonNull TextView tvUnReadNum) {
    this.rootView = rootView;
    this.dynamicMsgGroup = dynamicMsgGroup;
    this.dynamicMsgLayout = dynamicMsgLayout;
    this.tvUnReadNum = tvUnReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCirclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCirclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, even when attachToParent is
    // false and the caller adds the view later.
    View root = inflater.inflate(R.layout.dynamic_circles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCirclesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_msg_group;
      // findChildViewById searches the views beneath rootView, so it never matches the root's own
      // id.
      LinearLayout dynamicMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMsgGroup == null) {
        break missingId;
      }

      id = R.id.dynamic_msg_layout;
      LinearLayout dynamicMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_un_read_num;
      TextView tvUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      return new DynamicCirclesItemBinding((LinearLayout) rootView, dynamicMsgGroup,
          dynamicMsgLayout, tvUnReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name; for example, it ends in id/tv_un_read_num when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
