/*
 * Binds R.layout.activity_kid_warm_teacher: inflate builds the tree and bind finds the status view
 * plus three kudangdang-prefixed views (an ImageView, a RecyclerView and a TextView) and stores
 * them with the root LinearLayout in final fields. bind either returns a complete binding or
 * throws a NullPointerException naming the first ID it could not find, checked in the order the
 * fields are declared.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityKidWarmTeacherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView kudangdangListViewBack;

  @NonNull
  public final RecyclerView kudangdangKjsRecyclerList;

  @NonNull
  public final TextView kudangdangWarmTeacherSelectButton;

  /**
   * Stores the given views without checking them. bind is the path that makes sure each one is
   * non-null.
   */
  public ActivityKidWarmTeacherBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView kudangdangListViewBack, @NonNull RecyclerView kudangdangKjsRecyclerList,
      @NonNull TextView kudangdangWarmTeacherSelectButton) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.kudangdangListViewBack = kudangdangListViewBack;
    this.kudangdangKjsRecyclerList = kudangdangKjsRecyclerList;
    this.kudangdangWarmTeacherSelectButton = kudangdangWarmTeacherSelectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityKidWarmTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidWarmTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root, which bind needs. The
    // separate addView carries out attachToParent and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_kid_warm_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidWarmTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Variable names follow the IDs, so R.id.kudangdang_list_view_back maps to
      // kudangdangListViewBack. Renaming an ID in the layout requires matching edits here and in
      // the field.
      id = R.id.kudangdang_list_view_back;
      ImageView kudangdangListViewBack = ViewBindings.findChildViewById(rootView, id);
      if (kudangdangListViewBack == null) {
        break missingId;
      }

      id = R.id.kudangdang_kjs_recycler_list;
      RecyclerView kudangdangKjsRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (kudangdangKjsRecyclerList == null) {
        break missingId;
      }

      id = R.id.kudangdang_warm_teacher_select_button;
      TextView kudangdangWarmTeacherSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (kudangdangWarmTeacherSelectButton == null) {
        break missingId;
      }

      return new ActivityKidWarmTeacherBinding((LinearLayout) rootView, statusView,
          kudangdangListViewBack, kudangdangKjsRecyclerList, kudangdangWarmTeacherSelectButton);
    }
    // If only kudangdang_warm_teacher_select_button is absent, id holds that ID after three
    // successful lookups and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
