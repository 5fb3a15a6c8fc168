/*
 * Binds a network-speed settings screen with back and action text views, and six
 * LottieAnimationViews in scan and done forms for speed, permission and system. It also holds text
 * views for permission, speed and system info, a status view, a start text view and two
 * ConstraintLayout Group helpers. inflate builds the tree and routes its root to bind, which
 * resolves seventeen ids in order and throws on the first absent one, so every public field on an
 * instance is non-null. Here statusView is looked up thirteenth rather than first, which decides
 * which id is reported when several are missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class FragmentSettingNetworkSpeedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BabyTextView tvSecondaryAction;

  @NonNull
  public final BabyTextView tvPrimaryAction;

  /**
   * The six LottieAnimationView fields are independent references; the binding starts, stops or
   * hides none of them.
   */
  @NonNull
  public final LottieAnimationView lottieScanSpeed;

  @NonNull
  public final LottieAnimationView lottieScanPermission;

  @NonNull
  public final LottieAnimationView lottieScanSystem;

  @NonNull
  public final BabyTextView tvPermission;

  @NonNull
  public final BabyTextView tvSpeedTitle;

  @NonNull
  public final BabyTextView tvSpeed;

  @NonNull
  public final LottieAnimationView lottieSpeedDone;

  @NonNull
  public final LottieAnimationView lottiePermissionDone;

  @NonNull
  public final LottieAnimationView lottieSystemDone;

  @NonNull
  public final View statusView;

  @NonNull
  public final BabyTextView tvStartSpeed;

  /**
   * groupStart and groupResult are ConstraintLayout Group helpers, so setting their visibility
   * applies to every view they reference in the layout, not to a single widget.
   */
  @NonNull
  public final Group groupStart;

  @NonNull
  public final BabyTextView tvSystemInfo;

  @NonNull
  public final Group groupResult;

  /**
   * Parameters follow the lookup order in bind, with statusView thirteenth. Many neighbours share
   * BabyTextView or LottieAnimationView, so a swapped argument compiles and silently binds the
   * wrong view.
   */
  public FragmentSettingNetworkSpeedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull BabyTextView tvSecondaryAction,
      @NonNull BabyTextView tvPrimaryAction, @NonNull LottieAnimationView lottieScanSpeed,
      @NonNull LottieAnimationView lottieScanPermission,
      @NonNull LottieAnimationView lottieScanSystem, @NonNull BabyTextView tvPermission,
      @NonNull BabyTextView tvSpeedTitle, @NonNull BabyTextView tvSpeed,
      @NonNull LottieAnimationView lottieSpeedDone,
      @NonNull LottieAnimationView lottiePermissionDone,
      @NonNull LottieAnimationView lottieSystemDone, @NonNull View statusView,
      @NonNull BabyTextView tvStartSpeed, @NonNull Group groupStart,
      @NonNull BabyTextView tvSystemInfo, @NonNull Group groupResult) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSecondaryAction = tvSecondaryAction;
    this.tvPrimaryAction = tvPrimaryAction;
    this.lottieScanSpeed = lottieScanSpeed;
    this.lottieScanPermission = lottieScanPermission;
    this.lottieScanSystem = lottieScanSystem;
    this.tvPermission = tvPermission;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSpeed = tvSpeed;
    this.lottieSpeedDone = lottieSpeedDone;
    this.lottiePermissionDone = lottiePermissionDone;
    this.lottieSystemDone = lottieSystemDone;
    this.statusView = statusView;
    this.tvStartSpeed = tvStartSpeed;
    this.groupStart = groupStart;
    this.tvSystemInfo = tvSystemInfo;
    this.groupResult = groupResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingNetworkSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingNetworkSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_network_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingNetworkSpeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so a failed search leaves the culprit in id. For example,
    // with both status_view and tv_permission missing, tv_permission is reported because it is
    // checked seventh and status_view thirteenth.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_secondary_action;
      BabyTextView tvSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryAction == null) {
        break missingId;
      }

      id = R.id.tv_primary_action;
      BabyTextView tvPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryAction == null) {
        break missingId;
      }

      id = R.id.lottie_scan_speed;
      LottieAnimationView lottieScanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lottieScanSpeed == null) {
        break missingId;
      }

      id = R.id.lottie_scan_permission;
      LottieAnimationView lottieScanPermission = ViewBindings.findChildViewById(rootView, id);
      if (lottieScanPermission == null) {
        break missingId;
      }

      id = R.id.lottie_scan_system;
      LottieAnimationView lottieScanSystem = ViewBindings.findChildViewById(rootView, id);
      if (lottieScanSystem == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      BabyTextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      BabyTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      BabyTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.lottie_speed_done;
      LottieAnimationView lottieSpeedDone = ViewBindings.findChildViewById(rootView, id);
      if (lottieSpeedDone == null) {
        break missingId;
      }

      id = R.id.lottie_permission_done;
      LottieAnimationView lottiePermissionDone = ViewBindings.findChildViewById(rootView, id);
      if (lottiePermissionDone == null) {
        break missingId;
      }

      id = R.id.lottie_system_done;
      LottieAnimationView lottieSystemDone = ViewBindings.findChildViewById(rootView, id);
      if (lottieSystemDone == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_start_speed;
      BabyTextView tvStartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSpeed == null) {
        break missingId;
      }

      id = R.id.group_start;
      // Group is looked up by id like any other view, so the helper must sit inside the tree
      // searched from rootView or this step fails.
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.tv_system_info;
      BabyTextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the arguments go in the same order as the
      // constructor parameters.
      return new FragmentSettingNetworkSpeedLayoutBinding((LinearLayout) rootView, ivBack,
          tvSecondaryAction, tvPrimaryAction, lottieScanSpeed, lottieScanPermission,
          lottieScanSystem, tvPermission, tvSpeedTitle, tvSpeed, lottieSpeedDone,
          lottiePermissionDone, lottieSystemDone, statusView, tvStartSpeed, groupStart,
          tvSystemInfo, groupResult);
    }
    // getResourceName converts the stored id into its full resource name for the message. In the
    // example above, the message would end with a name ending in id/tv_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
