/*
 * Binds item_kdd_warm_layout to ten typed children under a ConstraintLayout root: several
 * TextViews, a nested ConstraintLayout, a RecyclerView and two Groups. inflate creates the tree
 * and passes its root to bind. bind resolves each child in a fixed sequence and either returns a
 * fully populated binding or throws naming the first ID it could not find. Callers then use the
 * final fields directly, with no later lookups.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemKddWarmLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWarnType;

  /**
   * A nested ConstraintLayout that is itself a required child. The other lookups start from the
   * root and search below its direct children, so views inside it are found the same way.
   */
  @NonNull
  public final ConstraintLayout clPill;

  @NonNull
  public final TextView tvPillName;

  @NonNull
  public final TextView tvPillMethod;

  @NonNull
  public final TextView tvWarnContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final RecyclerView rvReply;

  /**
   * Both Groups are ConstraintLayout helpers found by ID like any view. bind fails if either is
   * absent, even though Groups draw nothing themselves.
   */
  @NonNull
  public final Group groupWaitReply;

  @NonNull
  public final Group groupReply;

  public ItemKddWarmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStatus,
      @NonNull TextView tvWarnType, @NonNull ConstraintLayout clPill, @NonNull TextView tvPillName,
      @NonNull TextView tvPillMethod, @NonNull TextView tvWarnContent,
      @NonNull TextView tvCreateTime, @NonNull RecyclerView rvReply, @NonNull Group groupWaitReply,
      @NonNull Group groupReply) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvWarnType = tvWarnType;
    this.clPill = clPill;
    this.tvPillName = tvPillName;
    this.tvPillMethod = tvPillMethod;
    this.tvWarnContent = tvWarnContent;
    this.tvCreateTime = tvCreateTime;
    this.rvReply = rvReply;
    this.groupWaitReply = groupWaitReply;
    this.groupReply = groupReply;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKddWarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKddWarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters at this point. Attachment happens just through
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kdd_warm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKddWarmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order written, each assigning id first, so the error always reports
    // the earliest missing one. Example: with tv_pill_name and rv_reply both absent, tv_pill_name,
    // the fourth lookup, is reported and rv_reply is never tried.
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_warn_type;
      TextView tvWarnType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnType == null) {
        break missingId;
      }

      id = R.id.cl_pill;
      ConstraintLayout clPill = ViewBindings.findChildViewById(rootView, id);
      if (clPill == null) {
        break missingId;
      }

      id = R.id.tv_pill_name;
      TextView tvPillName = ViewBindings.findChildViewById(rootView, id);
      if (tvPillName == null) {
        break missingId;
      }

      id = R.id.tv_pill_method;
      TextView tvPillMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPillMethod == null) {
        break missingId;
      }

      id = R.id.tv_warn_content;
      TextView tvWarnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.group_wait_reply;
      Group groupWaitReply = ViewBindings.findChildViewById(rootView, id);
      if (groupWaitReply == null) {
        break missingId;
      }

      id = R.id.group_reply;
      Group groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView type,
      // so swapping two would still compile yet bind the wrong views.
      return new ItemKddWarmLayoutBinding((ConstraintLayout) rootView, tvStatus, tvWarnType, clPill,
          tvPillName, tvPillMethod, tvWarnContent, tvCreateTime, rvReply, groupWaitReply,
          groupReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing ID is appended to a fixed prefix and thrown as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
