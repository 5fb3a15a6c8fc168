package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityKidWarmApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView useTitle;

  @NonNull
  public final EditText useEdit;

  @NonNull
  public final EditText lanEdit;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final View teacherEmptyGroup;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final TextView submitBtn;

  public ActivityKidWarmApplyBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backImg, @NonNull NestedScrollView scrollView, @NonNull TextView typeTitle,
      @NonNull TextView nameTitle, @NonNull EditText nameEdit, @NonNull TextView useTitle,
      @NonNull EditText useEdit, @NonNull EditText lanEdit, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout timeLayout, @NonNull TextView teacherTitle,
      @NonNull LinearLayout teacherLayout, @NonNull View teacherEmptyGroup,
      @NonNull View keyboardView, @NonNull TextView submitBtn) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backImg = backImg;
    this.scrollView = scrollView;
    this.typeTitle = typeTitle;
    this.nameTitle = nameTitle;
    this.nameEdit = nameEdit;
    this.useTitle = useTitle;
    this.useEdit = useEdit;
    this.lanEdit = lanEdit;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.teacherTitle = teacherTitle;
    this.teacherLayout = teacherLayout;
    this.teacherEmptyGroup = teacherEmptyGroup;
    this.keyboardView = keyboardView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityKidWarmApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidWarmApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kid_warm_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidWarmApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.use_title;
      TextView useTitle = ViewBindings.findChildViewById(rootView, id);
      if (useTitle == null) {
        break missingId;
      }

      id = R.id.use_edit;
      EditText useEdit = ViewBindings.findChildViewById(rootView, id);
      if (useEdit == null) {
        break missingId;
      }

      id = R.id.lan_edit;
      EditText lanEdit = ViewBindings.findChildViewById(rootView, id);
      if (lanEdit == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_empty_group;
      View teacherEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (teacherEmptyGroup == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityKidWarmApplyBinding((LinearLayout) rootView, statusView, backImg,
          scrollView, typeTitle, nameTitle, nameEdit, useTitle, useEdit, lanEdit, dateLayout,
          timeLayout, teacherTitle, teacherLayout, teacherEmptyGroup, keyboardView, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
