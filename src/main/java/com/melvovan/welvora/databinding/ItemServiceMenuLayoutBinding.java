/*
 * Binds the two children of item_service_menu_layout, an ImageView and a TextView, together with
 * their LinearLayout root. inflate creates the tree and bind looks up both ids, returning a holder
 * or throwing for the one not found.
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

public final class ItemServiceMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView textView;

  /**
   * No validation happens here; bind is the path that guarantees all three references are
   * non-null.
   */
  public ItemServiceMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImg,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflation, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // menu_img is checked first. If both ids were missing, the exception would name menu_img and
      // text_view would never be searched.
      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new ItemServiceMenuLayoutBinding((LinearLayout) rootView, menuImg, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
