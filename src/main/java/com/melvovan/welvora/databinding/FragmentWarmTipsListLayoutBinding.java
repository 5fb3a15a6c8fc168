/*
 * Holds final references to the three children of fragment_warm_tips_list_layout under a
 * LinearLayout root: an EmptyView, a SmartRefreshLayout and a RecyclerView. inflate builds the
 * tree and hands its root to bind. bind looks the children up by ID and builds the binding only
 * when all three exist; otherwise it throws a NullPointerException that names the first missing
 * ID.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.emptyView.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWarmTipsListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView ev;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rv;

  public FragmentWarmTipsListLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyView ev,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ev = ev;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarmTipsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarmTipsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root for bind; attaching, when asked,
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warm_tips_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarmTipsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the missing ID; later lookups are
    // skipped.
    missingId: {
      id = R.id.ev;
      EmptyView ev = ViewBindings.findChildViewById(rootView, id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and all three views are non-null here.
      return new FragmentWarmTipsListLayoutBinding((LinearLayout) rootView, ev, mSmartRefreshLayout,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
