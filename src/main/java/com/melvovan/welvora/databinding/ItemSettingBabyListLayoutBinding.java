/*
 * Binds the item_setting_baby_list_layout tree into a holder whose LinearLayout root has two
 * ImageView and five TextView children under short field names. bind finds them by id in the order
 * c, h, b, d, f, g, e and passes them to the constructor in that same order, so the parameter
 * order and the lookup order have to change together.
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

public final class ItemSettingBabyListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView e;

  /**
   * Parameter order follows the lookup order in bind rather than the field names. Swapping two
   * arguments of the same type would still compile and would mix up the references without any
   * error.
   */
  public ItemSettingBabyListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView c,
      @NonNull ImageView h, @NonNull TextView b, @NonNull TextView d, @NonNull TextView f,
      @NonNull TextView g, @NonNull TextView e) {
    this.rootView = rootView;
    this.c = c;
    this.h = h;
    this.b = b;
    this.d = d;
    this.f = f;
    this.g = g;
    this.e = e;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBabyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBabyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_baby_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBabyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The R.id.c constant is also looked up by ItemSettingBabyTakePhotoBinding with a different
      // view class. Each bind searches only the root it is given, so the shared id does not
      // collide.
      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // If c resolves but h does not, id still holds R.id.h at the break and the message names h's
      // resource.
      id = R.id.h;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemSettingBabyListLayoutBinding((LinearLayout) rootView, c, h, b, d, f, g, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
