/*
 * Holds references to the fourteen required views of fragment_setting_change_pwd_layout. These are
 * three TextInputEditText fields, an ImageView and a ConstraintLayout Group for each of the three
 * clear controls, and close, submit, status and container views. Callers get an instance through
 * inflate, which inflates the layout and calls bind, or through bind on an existing tree. bind
 * finds each view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The ids mix styles: R.id.pwdEdit0 to pwdEdit2 and R.id.statusView are camelCase
 * while the rest are snake_case, so a rename in the layout must match the exact id used in bind.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class FragmentSettingChangePwdLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCpClose;

  @NonNull
  public final ConstraintLayout clCopyParent;

  @NonNull
  public final ImageView ivOldPwdClear;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references in
   * the layout, so setting visibility on this field changes all of those views at once.
   */
  @NonNull
  public final Group groupOldPwdClear;

  @NonNull
  public final ImageView ivNewPwdClear;

  @NonNull
  public final Group groupNewPwdClear;

  @NonNull
  public final ImageView ivConfirmPwdClear;

  @NonNull
  public final Group groupConfirmPwdClear;

  /**
   * The three inputs are bound from ids pwdEdit0, pwdEdit1 and pwdEdit2 and are told apart only by
   * that numeric suffix.
   */
  @NonNull
  public final TextInputEditText pwdEdit0;

  @NonNull
  public final TextInputEditText pwdEdit1;

  @NonNull
  public final TextInputEditText pwdEdit2;

  @NonNull
  public final View statusView;

  /**
   * BabyTextView is the project's own view class. The lookup result is cast to it, so the view
   * under tv_submit must be that class or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final BabyTextView tvSubmit;

  @NonNull
  public final ConstraintLayout clTitlebarParent;

  public FragmentSettingChangePwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCpClose, @NonNull ConstraintLayout clCopyParent,
      @NonNull ImageView ivOldPwdClear, @NonNull Group groupOldPwdClear,
      @NonNull ImageView ivNewPwdClear, @NonNull Group groupNewPwdClear,
      @NonNull ImageView ivConfirmPwdClear, @NonNull Group groupConfirmPwdClear,
      @NonNull TextInputEditText pwdEdit0, @NonNull TextInputEditText pwdEdit1,
      @NonNull TextInputEditText pwdEdit2, @NonNull View statusView, @NonNull BabyTextView tvSubmit,
      @NonNull ConstraintLayout clTitlebarParent) {
    this.rootView = rootView;
    this.ivCpClose = ivCpClose;
    this.clCopyParent = clCopyParent;
    this.ivOldPwdClear = ivOldPwdClear;
    this.groupOldPwdClear = groupOldPwdClear;
    this.ivNewPwdClear = ivNewPwdClear;
    this.groupNewPwdClear = groupNewPwdClear;
    this.ivConfirmPwdClear = ivConfirmPwdClear;
    this.groupConfirmPwdClear = groupConfirmPwdClear;
    this.pwdEdit0 = pwdEdit0;
    this.pwdEdit1 = pwdEdit1;
    this.pwdEdit2 = pwdEdit2;
    this.statusView = statusView;
    this.tvSubmit = tvSubmit;
    this.clTitlebarParent = clTitlebarParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingChangePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout parameters suit it; addView below
   * attaches it on request. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static FragmentSettingChangePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_change_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingChangePwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on a break id names the view that failed. If both
    // iv_new_pwd_clear and tv_submit were missing, only iv_new_pwd_clear would be reported,
    // because its lookup comes earlier.
    missingId: {
      id = R.id.iv_cp_close;
      ImageView ivCpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCpClose == null) {
        break missingId;
      }

      id = R.id.cl_copy_parent;
      ConstraintLayout clCopyParent = ViewBindings.findChildViewById(rootView, id);
      if (clCopyParent == null) {
        break missingId;
      }

      id = R.id.iv_old_pwd_clear;
      ImageView ivOldPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPwdClear == null) {
        break missingId;
      }

      id = R.id.group_old_pwd_clear;
      Group groupOldPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (groupOldPwdClear == null) {
        break missingId;
      }

      id = R.id.iv_new_pwd_clear;
      ImageView ivNewPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwdClear == null) {
        break missingId;
      }

      id = R.id.group_new_pwd_clear;
      Group groupNewPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (groupNewPwdClear == null) {
        break missingId;
      }

      id = R.id.iv_confirm_pwd_clear;
      ImageView ivConfirmPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPwdClear == null) {
        break missingId;
      }

      id = R.id.group_confirm_pwd_clear;
      Group groupConfirmPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirmPwdClear == null) {
        break missingId;
      }

      id = R.id.pwdEdit0;
      TextInputEditText pwdEdit0 = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit0 == null) {
        break missingId;
      }

      id = R.id.pwdEdit1;
      TextInputEditText pwdEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit1 == null) {
        break missingId;
      }

      id = R.id.pwdEdit2;
      TextInputEditText pwdEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit2 == null) {
        break missingId;
      }

      // R.id.statusView is a different resource from the R.id.status_view used by the other
      // setting layouts, so the layout must declare this exact camelCase name.
      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BabyTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.cl_titlebar_parent;
      ConstraintLayout clTitlebarParent = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebarParent == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout for the
      // cast to pass.
      return new FragmentSettingChangePwdLayoutBinding((LinearLayout) rootView, ivCpClose,
          clCopyParent, ivOldPwdClear, groupOldPwdClear, ivNewPwdClear, groupNewPwdClear,
          ivConfirmPwdClear, groupConfirmPwdClear, pwdEdit0, pwdEdit1, pwdEdit2, statusView,
          tvSubmit, clTitlebarParent);
    }
    // The resource name is the full package:type/entry form, so a missing pwdEdit2 is reported
    // with :id/pwdEdit2 after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
