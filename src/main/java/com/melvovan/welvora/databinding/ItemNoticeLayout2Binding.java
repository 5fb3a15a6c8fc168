/*
 * Binds the item_notice_layout2 layout. inflate builds the tree for a given parent and passes it
 * to bind, which looks up unread_dot, title_text, time_text and content_text in that order and
 * stores them with the LinearLayout root. The first id not found stops the search and is named in
 * a NullPointerException, so a returned instance has every field set.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemNoticeLayout2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View unreadDot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * Private, so instances come only from bind or the inflate that calls it, and both check each
   * child first.
   */
  private ItemNoticeLayout2Binding(@NonNull LinearLayout rootView, @NonNull View unreadDot, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.unreadDot = unreadDot;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  /**
   * Returns LinearLayout instead of View, so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument overload exists here, so callers always state a parent, which may be
   * null when attachToParent is false.
   */
  @NonNull
  public static ItemNoticeLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unread_dot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ItemNoticeLayout2Binding((LinearLayout) rootView, unreadDot, titleText, timeText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
