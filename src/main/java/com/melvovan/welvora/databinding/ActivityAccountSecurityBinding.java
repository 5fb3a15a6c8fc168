/*
 * Holds typed references to the views of R.layout.activity_account_security, found once by id.
 * inflate inflates the layout, adds it to the parent if asked, and passes the root to bind. bind
 * checks each required id in order. It either builds the binding or throws NullPointerException
 * naming the first id not found. The root must be a LinearLayout because bind casts it.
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  /**
   * This is a nested binding over the title bar view, not the view itself.
   */
  @NonNull
  public final TitleBarViewBinding titleBar;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView smsNotification;

  @NonNull
  public final TextView cancelAccount;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one
   * exists.
   */
  public ActivityAccountSecurityBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull TitleBarViewBinding titleBar, @NonNull TextView textPhone,
      @NonNull TextView smsNotification, @NonNull TextView cancelAccount) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.textPhone = textPhone;
    this.smsNotification = smsNotification;
    this.cancelAccount = cancelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the call returns the
    // layout's own root, which bind needs. Any adding happens separately.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that was being looked
    // up.
    int id;
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever TitleBarViewBinding.bind does happens
      // before text_phone is checked.
      TitleBarViewBinding binding_titleBar = TitleBarViewBinding.bind(titleBar);

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.sms_notification;
      TextView smsNotification = ViewBindings.findChildViewById(rootView, id);
      if (smsNotification == null) {
        break missingId;
      }

      id = R.id.cancel_account;
      TextView cancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccount == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((LinearLayout) rootView, statusView,
          binding_titleBar, textPhone, smsNotification, cancelAccount);
    }
    // Turns the id into its full resource name for the message, such as
    // com.melvovan.welvora:id/status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
