/*
 * Inflates the notification settings layout and keeps typed references to its views, so callers
 * reach the back button, status text and push switch without repeated lookups. Both inflate
 * overloads end in bind, and bind can also wrap a view tree that already exists. bind checks every
 * required child before the constructor runs, so a finished object never holds a null field.
 * getRoot hands back the outer LinearLayout that the host places on screen.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout notificationItem;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwitchCompat pushSwitch;

  /**
   * Only stores the views it is given and looks nothing up, so a caller building one directly must
   * pass the matching views in this exact positional order.
   */
  public ActivityNotificationBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backButton, @NonNull LinearLayout notificationItem,
      @NonNull TextView statusText, @NonNull SwitchCompat pushSwitch) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backButton = backButton;
    this.notificationItem = notificationItem;
    this.statusText = statusText;
    this.pushSwitch = pushSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards, so
    // parent still supplies layout params during inflation. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned object points at the same views that are now in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view that is absent. If
    // status_view is found but back_button is not, the message names back_button and no later view
    // is searched.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.notification_item;
      LinearLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      // The cast needs the layout's outer view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNotificationBinding((LinearLayout) rootView, statusView, backButton,
          notificationItem, statusText, pushSwitch);
    }
    // Turns the int id into its full resource name, so the error names the view instead of showing
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
