/*
 * Holds references to the twelve required views of fragment_setting_forget_pwd_layout under a
 * LinearLayout root. These are a status view, a back icon, three numbered step TextViews joined by
 * two line views, three step title TextViews, and LinearLayout groups for steps 2 and 3. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each view by id in
 * a fixed order and throws a NullPointerException naming the first missing one. There is no group
 * field for step 1; only steps 2 and 3 have group containers here.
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

public final class FragmentSettingForgetPwdLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStep1;

  /**
   * lineStep1 and lineStep2 are typed as plain View, so only View methods are available on them
   * without a further cast.
   */
  @NonNull
  public final View lineStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepTitle1;

  /**
   * groupStep2 and tvStepTitle2 are separate lookups; bind does not check whether the title lies
   * inside the group.
   */
  @NonNull
  public final LinearLayout groupStep2;

  @NonNull
  public final TextView tvStepTitle2;

  @NonNull
  public final LinearLayout groupStep3;

  @NonNull
  public final TextView tvStepTitle3;

  public FragmentSettingForgetPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View statusView, @NonNull ImageView ivBack, @NonNull TextView tvStep1,
      @NonNull View lineStep1, @NonNull TextView tvStep2, @NonNull View lineStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStepTitle1, @NonNull LinearLayout groupStep2,
      @NonNull TextView tvStepTitle2, @NonNull LinearLayout groupStep3,
      @NonNull TextView tvStepTitle3) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.tvStep1 = tvStep1;
    this.lineStep1 = lineStep1;
    this.tvStep2 = tvStep2;
    this.lineStep2 = lineStep2;
    this.tvStep3 = tvStep3;
    this.tvStepTitle1 = tvStepTitle1;
    this.groupStep2 = groupStep2;
    this.tvStepTitle2 = tvStepTitle2;
    this.groupStep3 = groupStep3;
    this.tvStepTitle3 = tvStepTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for the root's layout parameters; attachment is done by
   * addView below. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentSettingForgetPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_forget_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingForgetPwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The step indicators are looked up first (tv_step1, line_step1, tv_step2, line_step2,
    // tv_step3), then the titles and groups. Because id is set before each lookup, the message
    // names the earliest absent view: with both tv_step3 and group_step3 missing, it reports
    // tv_step3.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.line_step1;
      View lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.line_step2;
      View lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_title1;
      TextView tvStepTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle1 == null) {
        break missingId;
      }

      id = R.id.group_step2;
      LinearLayout groupStep2 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_title2;
      TextView tvStepTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle2 == null) {
        break missingId;
      }

      id = R.id.group_step3;
      LinearLayout groupStep3 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_title3;
      TextView tvStepTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast to LinearLayout here.
      return new FragmentSettingForgetPwdLayoutBinding((LinearLayout) rootView, statusView, ivBack,
          tvStep1, lineStep1, tvStep2, lineStep2, tvStep3, tvStepTitle1, groupStep2, tvStepTitle2,
          groupStep3, tvStepTitle3);
    }
    // The full resource name of the failed id, such as one ending in :id/group_step2, is appended
    // to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
