/*
 * Turns the fragment_stu_time_table_my_lesson_layout tree into a binding with eight required
 * children of mixed widget types, including an EmptyView, a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads end in bind. It checks the children in declaration order and either
 * returns a binding that never changes or throws a NullPointerException naming the first absent
 * ID. getRoot returns the LinearLayout root for the host to display.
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
import com.melvovan.welvora.common.view.emptyView.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStuTimeTableMyLessonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView submitText;

  /**
   * Keeps the eight references exactly as passed; bind is the caller that makes sure none of them
   * is null.
   */
  public FragmentStuTimeTableMyLessonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintText, @NonNull EmptyView emptyView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout selectAllLayout,
      @NonNull ImageView selectIcon, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.emptyView = emptyView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.actionLayout = actionLayout;
    this.selectAllLayout = selectAllLayout;
    this.selectIcon = selectIcon;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStuTimeTableMyLessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back on its own, without layout params taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStuTimeTableMyLessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attaching on it would return parent, and bind
    // would then search the parent's tree and cast the parent instead of the new root.
    View root = inflater.inflate(R.layout.fragment_stu_time_table_my_lesson_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStuTimeTableMyLessonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The break target lets each failed lookup skip straight to the error path; at that point id
    // holds the ID of the view that was not found.
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A view of the wrong widget type under an ID is not reported as missing: the typed
      // assignment from findChildViewById throws ClassCastException instead.
      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new FragmentStuTimeTableMyLessonLayoutBinding((LinearLayout) rootView, hintText,
          emptyView, mSmartRefreshLayout, recyclerView, actionLayout, selectAllLayout, selectIcon,
          submitText);
    }
    // getResourceName gives the package-qualified entry name, so a missing submit_text, for
    // example, yields a message ending in id/submit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
