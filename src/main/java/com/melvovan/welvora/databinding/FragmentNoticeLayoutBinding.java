/*
 * Holds typed references to the ten required children of the fragment_notice_layout layout under
 * its LinearLayout root. These are a plain status View, two ImageViews, a notify row with its
 * text, two separate RecyclerViews, an EmptyView, a bottom LinearLayout and a SmartRefreshLayout.
 * The inflate overloads produce a root and pass it to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the ids in order and constructs the object only after all ten lookups
 * succeed. A missing view ends the search with an exception that carries its resource name.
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

public final class FragmentNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so no subclass methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView switchImageView;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final TextView notifySettingTextView;

  /**
   * One of two RecyclerViews in this layout; it and typeRecyclerView come from distinct ids, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView babyRecyclerView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  public FragmentNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull ImageView switchImageView, @NonNull ImageView clearImageView,
      @NonNull LinearLayout notifyLayout, @NonNull TextView notifySettingTextView,
      @NonNull RecyclerView babyRecyclerView, @NonNull RecyclerView typeRecyclerView,
      @NonNull EmptyView emptyView, @NonNull LinearLayout bottomLayout,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.switchImageView = switchImageView;
    this.clearImageView = clearImageView;
    this.notifyLayout = notifyLayout;
    this.notifySettingTextView = notifySettingTextView;
    this.babyRecyclerView = babyRecyclerView;
    this.typeRecyclerView = typeRecyclerView;
    this.emptyView = emptyView;
    this.bottomLayout = bottomLayout;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; the manual addView below runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the earliest missing view in this
    // order; for example, if type_recycler_view is absent, the exception names it even if
    // empty_view, bottom_layout and m_smart_refresh_layout are also absent, because those lookups
    // never run.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.switch_image_view;
      ImageView switchImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchImageView == null) {
        break missingId;
      }

      id = R.id.clear_image_view;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.notify_layout;
      LinearLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notify_setting_text_view;
      TextView notifySettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifySettingTextView == null) {
        break missingId;
      }

      id = R.id.baby_recycler_view;
      RecyclerView babyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (babyRecyclerView == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the two
      // RecyclerView arguments share a type, so swapping them would compile but bind each view to
      // the wrong field.
      return new FragmentNoticeLayoutBinding((LinearLayout) rootView, statusView, switchImageView,
          clearImageView, notifyLayout, notifySettingTextView, babyRecyclerView, typeRecyclerView,
          emptyView, bottomLayout, mSmartRefreshLayout);
    }
    // Reached only via a break, so id holds the failing lookup's id, which getResourceName
    // converts to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
