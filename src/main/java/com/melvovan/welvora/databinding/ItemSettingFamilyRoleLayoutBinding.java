/*
 * Collects the item_setting_family_role_layout views into a holder with a LinearLayout root, two
 * ImageViews, four TextViews and one plain View. bind looks them up in the order f, h, b, e, d, c,
 * g, which is also the constructor's parameter order. It returns the holder only when none is
 * missing.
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

public final class ItemSettingFamilyRoleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView c;

  @NonNull
  public final View g;

  /**
   * bind depends on this parameter order. The four TextView parameters are interchangeable to the
   * compiler, so reordering them would not be caught at build time.
   */
  public ItemSettingFamilyRoleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView f,
      @NonNull TextView h, @NonNull TextView b, @NonNull TextView e, @NonNull ImageView d,
      @NonNull TextView c, @NonNull View g) {
    this.rootView = rootView;
    this.f = f;
    this.h = h;
    this.b = b;
    this.e = e;
    this.d = d;
    this.c = c;
    this.g = g;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFamilyRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFamilyRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which leaves addView as the only attach step; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_setting_family_role_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingFamilyRoleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup assigns id first. A miss at d, for example, leaves id equal to R.id.d: f, h,
      // b and e were found, while c and g are never searched.
      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      // g is typed View, so any class of view with this id passes; only its absence can stop the
      // bind here.
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      return new ItemSettingFamilyRoleLayoutBinding((LinearLayout) rootView, f, h, b, e, d, c, g);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
