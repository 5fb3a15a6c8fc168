/*
 * Holds typed references to ten child views of R.layout.activity_attendance_record and to its
 * LinearLayout root. inflate inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up the ids in field order and builds the binding only if every one is
 * found. Otherwise it throws NullPointerException naming the first id missing. Callers read the
 * public fields directly; the binding holds no other state.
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

public final class ActivityAttendanceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A plain View, since its id is looked up without a narrower type.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView protocolButton;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView previousWeekButton;

  @NonNull
  public final ImageView todayButton;

  /**
   * Found under id m_smart_refresh_layout. Unless this layout sets its own, its header and footer
   * come from the defaults App.onCreate installs.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like the list: if empty_view is absent, bind throws even though every other view was
   * found.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * Stores the views as given without checking them; going through bind guarantees none is null.
   */
  public ActivityAttendanceRecordBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backButton, @NonNull TextView protocolButton,
      @NonNull LinearLayout recordLayout, @NonNull TextView dateText,
      @NonNull ImageView previousWeekButton, @NonNull ImageView todayButton,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull EmptyView emptyView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backButton = backButton;
    this.protocolButton = protocolButton;
    this.recordLayout = recordLayout;
    this.dateText = dateText;
    this.previousWeekButton = previousWeekButton;
    this.todayButton = todayButton;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and layout attributes on the layout's root have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the right view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_attendance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every break leaves it and falls through to the throw below, skipping the
    // return inside.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_button;
      // The assignment casts the found view to ImageView. A view of another type under this id
      // throws ClassCastException here, not the missing-id exception.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.protocol_button;
      TextView protocolButton = ViewBindings.findChildViewById(rootView, id);
      if (protocolButton == null) {
        break missingId;
      }

      id = R.id.record_layout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.previous_week_button;
      ImageView previousWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekButton == null) {
        break missingId;
      }

      id = R.id.today_button;
      ImageView todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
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

      // Reached only when all ten lookups found views; the root is cast to LinearLayout here.
      return new ActivityAttendanceRecordBinding((LinearLayout) rootView, statusView, backButton,
          protocolButton, recordLayout, dateText, previousWeekButton, todayButton,
          mSmartRefreshLayout, recyclerView, emptyView);
    }
    // The id still holds the failed lookup, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
