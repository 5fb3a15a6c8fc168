/*
 * Binds item_notice_baby_layout to a root LinearLayout, an ImageView, a plain View and a TextView.
 * Because the constructor is private, instances come only from bind, reached directly or through
 * inflate. bind therefore guarantees that every field of a binding is non-null. getRoot returns
 * the root as a LinearLayout, so callers need no cast.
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

public final class ItemNoticeBabyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View unreadDot;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so no code outside this class can build a binding without bind's missing-view check.
   */
  private ItemNoticeBabyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage, @NonNull View unreadDot, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.unreadDot = unreadDot;
    this.nameText = nameText;
  }

  /**
   * The covariant LinearLayout return type still satisfies ViewBinding's View-returning getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBabyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This three-argument inflate is the class's only inflate method, so callers pass null
    // explicitly when there is no parent. Attaching to a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_notice_baby_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBabyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar_image, unread_dot, name_text, with id updated before each. The first null
    // breaks out so the message names that ID; for example, a missing unread_dot is reported even
    // if name_text is also absent.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemNoticeBabyLayoutBinding((LinearLayout) rootView, avatarImage, unreadDot, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
