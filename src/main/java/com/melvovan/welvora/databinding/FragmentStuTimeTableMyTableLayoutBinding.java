/*
 * Binds the fragment_stu_time_table_my_table_layout tree by finding ten required descendants and
 * putting them into final fields. They run from a header ImageView and several LinearLayouts and
 * TextViews to an EmptyView, a SmartRefreshLayout and a RecyclerView. Callers inflate through
 * either overload or wrap an existing root with bind. All paths meet in bind, which requires every
 * ID to be present and the root to be a LinearLayout. Once built, the binding holds fixed
 * references and getRoot returns the root view.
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

public final class FragmentStuTimeTableMyTableLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView restNum;

  @NonNull
  public final TextView alreadyNum;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No checks here. The argument order must match the field list, and bind passes the views in
   * that order.
   */
  public FragmentStuTimeTableMyTableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerIcon, @NonNull LinearLayout leftLayout, @NonNull TextView weekText,
      @NonNull LinearLayout rightLayout, @NonNull TextView allNum, @NonNull TextView restNum,
      @NonNull TextView alreadyNum, @NonNull EmptyView emptyView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.leftLayout = leftLayout;
    this.weekText = weekText;
    this.rightLayout = rightLayout;
    this.allNum = allNum;
    this.restNum = restNum;
    this.alreadyNum = alreadyNum;
    this.emptyView = emptyView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStuTimeTableMyTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root on its own with no layout params from a container, for callers that attach
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStuTimeTableMyTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off so the returned view is the new root; when parent is given, the
    // root's layout_ attributes still become real layout params.
    View root = inflater.inflate(R.layout.fragment_stu_time_table_my_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStuTimeTableMyTableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order the fields are declared. The first null breaks out with id
    // still holding that ID, so the IDs after it are never checked.
    missingId: {
      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // allNum, restNum and alreadyNum are three separate required TextViews; removing any of
      // their IDs from the layout makes every bind of this tree throw.
      id = R.id.all_num;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.rest_num;
      TextView restNum = ViewBindings.findChildViewById(rootView, id);
      if (restNum == null) {
        break missingId;
      }

      id = R.id.already_num;
      TextView alreadyNum = ViewBindings.findChildViewById(rootView, id);
      if (alreadyNum == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // If recycler_view appears more than once, only the first match found under the root's
      // children is taken.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another type throws ClassCastException, not the
      // missing-view NullPointerException.
      return new FragmentStuTimeTableMyTableLayoutBinding((LinearLayout) rootView, headerIcon,
          leftLayout, weekText, rightLayout, allNum, restNum, alreadyNum, emptyView,
          mSmartRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
