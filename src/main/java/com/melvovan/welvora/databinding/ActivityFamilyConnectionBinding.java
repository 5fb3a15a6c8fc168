/*
 * Holds typed references to fifteen child views of R.layout.activity_family_connection and to its
 * LinearLayout root. The views span a header row with back, calendar and more controls, a scroll
 * area with an empty view, and a reply bar with photo, edit and submit controls. inflate inflates
 * the layout and passes its root to bind. bind looks up every id in field order and builds the
 * binding only if all are present. Otherwise it throws NullPointerException naming the first one
 * missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.emptyView.EmptyView;

public final class ActivityFamilyConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A LinearLayout, not a button class, found under id calendar_btn; calendarText is a separate
   * view inside the same layout.
   */
  @NonNull
  public final LinearLayout calendarBtn;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final ImageView moreBtn;

  /**
   * Typed only as View, so callers can show, hide or position it but get no narrower methods.
   */
  @NonNull
  public final View redDotGroup;

  /**
   * Looked up like the others; bind does not require it to contain emptyView or any other field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final ImageView photoBtn;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView editIcon;

  /**
   * The only editable field; it is typed EditText so callers can read and set its text directly.
   */
  @NonNull
  public final EditText submitEdit;

  @NonNull
  public final TextView submitBtn;

  /**
   * A plain View found under id bottom_view.
   */
  @NonNull
  public final View bottomView;

  /**
   * Stores the sixteen views as given without checks; bind is the path that makes sure each one
   * exists.
   */
  public ActivityFamilyConnectionBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backBtn, @NonNull LinearLayout calendarBtn, @NonNull TextView calendarText,
      @NonNull ImageView moreBtn, @NonNull View redDotGroup,
      @NonNull NestedScrollView nestedScrollView, @NonNull EmptyView emptyView,
      @NonNull LinearLayout replyLayout, @NonNull ImageView photoBtn,
      @NonNull LinearLayout editLayout, @NonNull ImageView editIcon, @NonNull EditText submitEdit,
      @NonNull TextView submitBtn, @NonNull View bottomView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backBtn = backBtn;
    this.calendarBtn = calendarBtn;
    this.calendarText = calendarText;
    this.moreBtn = moreBtn;
    this.redDotGroup = redDotGroup;
    this.nestedScrollView = nestedScrollView;
    this.emptyView = emptyView;
    this.replyLayout = replyLayout;
    this.photoBtn = photoBtn;
    this.editLayout = editLayout;
    this.editIcon = editIcon;
    this.submitEdit = submitEdit;
    this.submitBtn = submitBtn;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFamilyConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs, while the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_family_connection, parent, false);
    // Attaching is done here, after inflating, rather than by the inflater itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw, skipping the return.
    missingId: {
      id = R.id.status_view;
      // The search runs below rootView and returns null when no view has the id.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calendar_btn;
      LinearLayout calendarBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarBtn == null) {
        break missingId;
      }

      id = R.id.calendar_text;
      TextView calendarText = ViewBindings.findChildViewById(rootView, id);
      if (calendarText == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.red_dot_group;
      View redDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (redDotGroup == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      ImageView photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.submit_edit;
      // Assigning to EditText casts the found view. A view of another type under submit_edit
      // throws ClassCastException here, not the missing-id exception.
      EditText submitEdit = ViewBindings.findChildViewById(rootView, id);
      if (submitEdit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found views; the root is cast to LinearLayout.
      return new ActivityFamilyConnectionBinding((LinearLayout) rootView, statusView, backBtn,
          calendarBtn, calendarText, moreBtn, redDotGroup, nestedScrollView, emptyView, replyLayout,
          photoBtn, editLayout, editIcon, submitEdit, submitBtn, bottomView);
    }
    // The id still holds the failed lookup, so its full resource name, such as
    // com.melvovan.welvora:id/submit_btn, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
