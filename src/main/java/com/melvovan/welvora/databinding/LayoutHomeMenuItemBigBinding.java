/*
 * Binds an icon ImageView, two BabyTextViews and a Group of layout_home_menu_item_big under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the four
 * ids in order and returns an instance or throws a NullPointerException naming the first missing
 * one. Its ids and fields match LayoutHomeMenuItemSmallBinding, and only the inflated layout
 * differs, so code that reads the fields can serve either.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class LayoutHomeMenuItemBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BabyTextView tvTitle;

  @NonNull
  public final BabyTextView tvMessageCount;

  /**
   * A ConstraintLayout Group; the parent applies its visibility to the views it references. It
   * must exist under group_message, or bind fails.
   */
  @NonNull
  public final Group groupMessage;

  /**
   * Stores the four children and the root with no checks. bind is what guarantees they are
   * non-null and share the root.
   */
  public LayoutHomeMenuItemBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull BabyTextView tvTitle,
      @NonNull BabyTextView tvMessageCount,
      @NonNull Group groupMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvMessageCount = tvMessageCount;
    this.groupMessage = groupMessage;
  }

  /**
   * Returns ConstraintLayout instead of View, which Java allows as a covariant override, so
   * callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind gets the item root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_menu_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_icon, tv_title, tv_message_count and group_message are tried in that order. For instance,
   * if only group_message is missing, the three earlier lookups succeed and the message names
   * group_message. Both text ids must hold BabyTextView instances, and the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static LayoutHomeMenuItemBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BabyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      BabyTextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.group_message;
      Group groupMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupMessage == null) {
        break missingId;
      }

      return new LayoutHomeMenuItemBigBinding((ConstraintLayout) rootView,
          ivIcon,
          tvTitle,
          tvMessageCount,
          groupMessage);
    }
    // Resolves the failed id to its full resource name, which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
