/*
 * Holds typed references to the views of R.layout.activity_haoke_time_table: inflate creates the
 * tree and bind finds five child views, among them a SmartRefreshLayout, a RecyclerView and an
 * EmptyView, and stores them with the root LinearLayout. bind returns a filled binding only when
 * every ID is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing view.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHaokeTimeTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView btnKSGS;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvDateList;

  @NonNull
  public final EmptyView ewEmpty;

  public ActivityHaokeTimeTableBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull TextView btnKSGS, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView rvDateList, @NonNull EmptyView ewEmpty) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.btnKSGS = btnKSGS;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvDateList = rvDateList;
    this.ewEmpty = ewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHaokeTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaokeTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view equal to the layout root
    // that bind expects, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_haoke_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaokeTimeTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // R.id.btn_k_s_g_s must exist in the layout for this lookup to compile and succeed. Renaming
      // it there means changing both this line and the btnKSGS field.
      id = R.id.btn_k_s_g_s;
      TextView btnKSGS = ViewBindings.findChildViewById(rootView, id);
      if (btnKSGS == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_date_list;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.ew_empty;
      EmptyView ewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ewEmpty == null) {
        break missingId;
      }

      // Constructor arguments follow lookup order. The root is cast rather than looked up, because
      // findChildViewById never returns rootView itself.
      return new ActivityHaokeTimeTableBinding((LinearLayout) rootView, statusView, btnKSGS,
          mSmartRefreshLayout, rvDateList, ewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
