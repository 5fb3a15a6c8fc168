/*
 * Provides typed access to the item_notice_type_layout views: an ImageView icon and four TextViews
 * beside the LinearLayout root. inflate creates the tree and hands it to bind, which checks
 * icon_image, name_text, content_text, time_text and unread_text in that order. The first one
 * absent ends the search with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemNoticeTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unreadText;

  /**
   * Private, so the fields can be filled only through bind, which never passes null.
   */
  private ItemNoticeTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView unreadText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.unreadText = unreadText;
  }

  /**
   * Narrowed to LinearLayout, so getRoot gives the concrete root type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists, so callers pass a parent explicitly; with attachToParent true
   * that parent must not be null.
   */
  @NonNull
  public static ItemNoticeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unread_text;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      // Arguments follow the lookup order exactly; four of them are TextView, so reordering them
      // still compiles.
      return new ItemNoticeTypeLayoutBinding((LinearLayout) rootView, iconImage, nameText, contentText, timeText, unreadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
