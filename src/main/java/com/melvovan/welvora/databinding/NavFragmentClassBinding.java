/*
 * Collects ten child views of nav_fragment_class under a ConstraintLayout root: a BlurBGImageView,
 * two plain Views, a SmartRefreshLayout, a RecyclerView, an EmptyView, a BabyTextView and two
 * Groups. inflate builds the tree and hands it to bind, which resolves each id in the order the
 * fields are declared and returns a binding only if none is null. The fields never change after
 * construction, so each inflated tree needs its own binding.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.BlurBGImageView;
import com.melvovan.welvora.common.view.emptyView.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NavFragmentClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurBGImageView blurBg;

  /**
   * outStatusView and headSpace are typed only as View, so the binding exposes no subtype methods
   * for them.
   */
  @NonNull
  public final View outStatusView;

  @NonNull
  public final View headSpace;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final BabyTextView topBar;

  /**
   * topBarGroup and blurGroup are Groups; setting either one's visibility also sets it on all
   * views it references in the layout.
   */
  @NonNull
  public final Group topBarGroup;

  @NonNull
  public final Group blurGroup;

  public NavFragmentClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurBGImageView blurBg,
      @NonNull View outStatusView,
      @NonNull View headSpace,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull EmptyView emptyView,
      @NonNull BabyTextView topBar,
      @NonNull Group topBarGroup,
      @NonNull Group blurGroup) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.outStatusView = outStatusView;
    this.headSpace = headSpace;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.topBar = topBar;
    this.topBarGroup = topBarGroup;
    this.blurGroup = blurGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With a non-null parent it still uses parent to create
    // the root's layout params, and attachment happens only in the addView step.
    View root = inflater.inflate(R.layout.nav_fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentClassBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order. The first one that returns null breaks out with id still
    // set, so when both top_bar and blur_group are absent the error names top_bar.
    missingId: {
      id = R.id.blur_bg;
      BlurBGImageView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.out_status_view;
      View outStatusView = ViewBindings.findChildViewById(rootView, id);
      if (outStatusView == null) {
        break missingId;
      }

      id = R.id.head_space;
      View headSpace = ViewBindings.findChildViewById(rootView, id);
      if (headSpace == null) {
        break missingId;
      }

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

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      BabyTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_group;
      Group topBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (topBarGroup == null) {
        break missingId;
      }

      id = R.id.blur_group;
      Group blurGroup = ViewBindings.findChildViewById(rootView, id);
      if (blurGroup == null) {
        break missingId;
      }

      return new NavFragmentClassBinding((ConstraintLayout) rootView,
          blurBg,
          outStatusView,
          headSpace,
          mSmartRefreshLayout,
          recyclerView,
          emptyView,
          topBar,
          topBarGroup,
          blurGroup);
    }
    // getResourceName maps the int id back to its full resource name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
