/*
 * Binds item_setting_family_invited_layout into a holder with a LinearLayout root, one ImageView,
 * two TextViews and one view of the general View type. bind looks them up in the order d, b, c, e,
 * and the holder is built only after all four are found.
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

public final class ItemSettingFamilyInvitedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  /**
   * Declared as View, so the lookup for this id accepts any widget class.
   */
  @NonNull
  public final View e;

  public ItemSettingFamilyInvitedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView d,
      @NonNull TextView b, @NonNull TextView c, @NonNull View e) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.c = c;
    this.e = e;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFamilyInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFamilyInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters even when attachToParent is false. addView below needs
    // it to be non-null only in the attaching case.
    View root = inflater.inflate(R.layout.item_setting_family_invited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingFamilyInvitedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      // As the last lookup, this one runs only after d, b and c were all found.
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      return new ItemSettingFamilyInvitedLayoutBinding((LinearLayout) rootView, d, b, c, e);
    }
    // getResourceName converts the saved numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
