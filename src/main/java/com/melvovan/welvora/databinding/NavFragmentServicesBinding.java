/*
 * Holds typed references to the views of the nav_fragment_services layout, so callers can reach
 * them without their own lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind finds each required child by id and builds the binding only when all of them are
 * found. The root must be a RelativeLayout, and every field is set once in the constructor and
 * never reassigned. The first absent id stops the search and raises a NullPointerException that
 * names that id's resource.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BlurBGImageView;
import com.melvovan.welvora.common.view.emptyView.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NavFragmentServicesBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts whatever view it is given to this
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BlurBGImageView blurBg;

  @NonNull
  public final Group blurGroup;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final View outStatusView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public NavFragmentServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurBGImageView blurBg,
      @NonNull Group blurGroup,
      @NonNull EmptyView emptyView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RelativeLayout mainLayout,
      @NonNull View headerView,
      @NonNull View outStatusView,
      @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.blurGroup = blurGroup;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mainLayout = mainLayout;
    this.headerView = headerView;
    this.outStatusView = outStatusView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent still
    // supplies layout params. Attaching happens by hand below, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentServicesBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skips the constructor and falls
    // through to the error lines. Lookups run in field order, so when several views are missing
    // the error names blurBg first.
    missingId: {
      id = R.id.blurBg;
      // Searches rootView's descendants by id; the type comes from the variable being assigned,
      // not from a check.
      BlurBGImageView blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.blurGroup;
      Group blurGroup = ViewBindings.findChildViewById(rootView, id);
      if (blurGroup == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.outStatusView;
      View outStatusView = ViewBindings.findChildViewById(rootView, id);
      if (outStatusView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, which is what makes every field
      // @NonNull.
      return new NavFragmentServicesBinding((RelativeLayout) rootView,
          blurBg,
          blurGroup,
          emptyView,
          contentLayout,
          mSmartRefreshLayout,
          mainLayout,
          headerView,
          outStatusView,
          bottomLayout,
          recyclerView);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers of bind and inflate always get a binding with every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
