/*
 * Binds the views of a settings screen with a back image and seven BabyTextView fields named
 * level11 through level31. It also holds a TextInputEditText with a clear group, a code row with
 * its own EditText and send control, a FrameLayout named focusFrame and a submit text view.
 * inflate creates the tree and passes its root to bind, which resolves all seventeen ids in the
 * order of the fields below and throws on the first one missing. Every field is therefore non-null
 * on any instance, and all of them reference views inside the single tree returned by getRoot.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class FragmentSettingMyInvitedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The seven level fields share the BabyTextView type and each maps to exactly one id. There is
   * no array, so code touching all of them must name each field.
   */
  @NonNull
  public final BabyTextView level11;

  @NonNull
  public final BabyTextView level12;

  @NonNull
  public final BabyTextView level13;

  @NonNull
  public final BabyTextView level21;

  @NonNull
  public final BabyTextView level22;

  @NonNull
  public final BabyTextView level23;

  @NonNull
  public final BabyTextView level31;

  /**
   * editTel is a TextInputEditText while editCode is a plain EditText. bind casts each lookup
   * result to its declared type, so changing a widget in the layout to an incompatible class fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final TextInputEditText editTel;

  @NonNull
  public final LinearLayout groupTelClear;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final FrameLayout focusFrame;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes every view in lookup order and stores the references as given, with no checks of its
   * own. Direct callers must pass views from the same tree to keep getRoot consistent with the
   * fields.
   */
  public FragmentSettingMyInvitedBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull ImageView ivBack, @NonNull BabyTextView level11, @NonNull BabyTextView level12,
      @NonNull BabyTextView level13, @NonNull BabyTextView level21, @NonNull BabyTextView level22,
      @NonNull BabyTextView level23, @NonNull BabyTextView level31,
      @NonNull TextInputEditText editTel, @NonNull LinearLayout groupTelClear,
      @NonNull ImageView ivClear, @NonNull LinearLayout llCode, @NonNull EditText editCode,
      @NonNull TextView tvSendCode, @NonNull FrameLayout focusFrame, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.level11 = level11;
    this.level12 = level12;
    this.level13 = level13;
    this.level21 = level21;
    this.level22 = level22;
    this.level23 = level23;
    this.level31 = level31;
    this.editTel = editTel;
    this.groupTelClear = groupTelClear;
    this.ivClear = ivClear;
    this.llCode = llCode;
    this.editCode = editCode;
    this.tvSendCode = tvSendCode;
    this.focusFrame = focusFrame;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingMyInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingMyInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching layout params. The
    // optional addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_my_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingMyInvitedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seventeen searches, so leaving the block by break keeps
    // the failing id. For example, if level22 is absent, status_view through level21 pass, level22
    // triggers the break and the message names level22, while later views are never searched.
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

      id = R.id.level11;
      BabyTextView level11 = ViewBindings.findChildViewById(rootView, id);
      if (level11 == null) {
        break missingId;
      }

      id = R.id.level12;
      BabyTextView level12 = ViewBindings.findChildViewById(rootView, id);
      if (level12 == null) {
        break missingId;
      }

      id = R.id.level13;
      BabyTextView level13 = ViewBindings.findChildViewById(rootView, id);
      if (level13 == null) {
        break missingId;
      }

      id = R.id.level21;
      BabyTextView level21 = ViewBindings.findChildViewById(rootView, id);
      if (level21 == null) {
        break missingId;
      }

      id = R.id.level22;
      BabyTextView level22 = ViewBindings.findChildViewById(rootView, id);
      if (level22 == null) {
        break missingId;
      }

      id = R.id.level23;
      BabyTextView level23 = ViewBindings.findChildViewById(rootView, id);
      if (level23 == null) {
        break missingId;
      }

      id = R.id.level31;
      BabyTextView level31 = ViewBindings.findChildViewById(rootView, id);
      if (level31 == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      TextInputEditText editTel = ViewBindings.findChildViewById(rootView, id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.group_tel_clear;
      LinearLayout groupTelClear = ViewBindings.findChildViewById(rootView, id);
      if (groupTelClear == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.focus_frame;
      FrameLayout focusFrame = ViewBindings.findChildViewById(rootView, id);
      if (focusFrame == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for the cast to hold. The argument order must match
      // the constructor's, since several neighbours share a type and a swap would still compile.
      return new FragmentSettingMyInvitedBinding((LinearLayout) rootView, statusView, ivBack,
          level11, level12, level13, level21, level22, level23, level31, editTel, groupTelClear,
          ivClear, llCode, editCode, tvSendCode, focusFrame, tvSubmit);
    }
    // The exception carries the full resource name looked up from the failing id, for example one
    // ending in id/tv_submit when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
