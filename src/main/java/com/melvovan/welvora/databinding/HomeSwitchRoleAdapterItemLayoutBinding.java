/*
 * Gives typed access to the root and five child views of the home_switch_role_adapter_item_layout
 * tree. inflate creates the tree and always ends in bind. bind finds rl_item, iv_head, tv_name,
 * tv_school_name and cl_bind in that order and returns a new holder only when all five exist;
 * otherwise it throws, naming the first id it could not find.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class HomeSwitchRoleAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final ConstraintLayout clBind;

  public HomeSwitchRoleAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull ImageView ivHead, @NonNull TextView tvName,
      @NonNull TextView tvSchoolName, @NonNull ConstraintLayout clBind) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvSchoolName = tvSchoolName;
    this.clBind = clBind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSwitchRoleAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSwitchRoleAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_switch_role_adapter_item_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSwitchRoleAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing rather
    // than the last one found.
    int id;
    missingId: {
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.cl_bind;
      ConstraintLayout clBind = ViewBindings.findChildViewById(rootView, id);
      if (clBind == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new HomeSwitchRoleAdapterItemLayoutBinding((LinearLayout) rootView, rlItem, ivHead,
          tvName, tvSchoolName, clBind);
    }
    // getResourceName turns the integer id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
