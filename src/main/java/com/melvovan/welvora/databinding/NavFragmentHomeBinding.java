/*
 * Binds nav_fragment_home: a FrameLayout root plus a SmartRefreshLayout, a CoordinatorLayout, an
 * AppBarLayout, a FrameLayout with id headFragment, a RecyclerView and an EmptyView. Both inflate
 * overloads funnel into bind, which fetches these six by id and builds the binding only when all
 * are found. Unlike the other ids here, headFragment is looked up by a camelCase resource name, so
 * renaming it in the layout means changing R.id.headFragment in bind too.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.emptyView.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NavFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * headFragment is a FrameLayout exposed as-is; nothing in this class places content inside it.
   */
  @NonNull
  public final FrameLayout headFragment;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final EmptyView mEmptyView;

  public NavFragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull FrameLayout headFragment,
      @NonNull RecyclerView mRecyclerView,
      @NonNull EmptyView mEmptyView) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mAppBarLayout = mAppBarLayout;
    this.headFragment = headFragment;
    this.mRecyclerView = mRecyclerView;
    this.mEmptyView = mEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and its XML
    // layout params are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. When attachToParent is true, parent is required, since a null
    // parent fails at addView with NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.nav_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go smart refresh layout, coordinator, app bar, headFragment, recycler view, then
    // empty view. If m_app_bar_layout is missing, id stops at R.id.m_app_bar_layout and the later
    // three are never searched.
    missingId: {
      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_coordinator_layout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.m_app_bar_layout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.headFragment;
      FrameLayout headFragment = ViewBindings.findChildViewById(rootView, id);
      if (headFragment == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_empty_view;
      EmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, matching the rootView field and
      // getRoot's return type.
      return new NavFragmentHomeBinding((FrameLayout) rootView,
          mSmartRefreshLayout,
          mCoordinatorLayout,
          mAppBarLayout,
          headFragment,
          mRecyclerView,
          mEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
