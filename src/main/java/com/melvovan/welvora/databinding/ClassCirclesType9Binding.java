/*
 * Wraps the class_circles_type9 layout in a holder of seventeen typed child views plus its
 * LinearLayout root. Both inflate overloads build the tree and end in bind, which can also be
 * called on a tree inflated elsewhere. bind looks up each child by ID in a fixed order, leaves the
 * labeled block on the first miss and throws with that resource's name. A returned binding
 * therefore always holds every view. The fields are final, so binding another tree means creating
 * a new instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ClassCirclesType9Binding implements ViewBinding {
  /**
   * This is the top-level view of the layout and the value getRoot returns. bind fills it by
   * casting the view it was given, not by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clDetailsT10Layout;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final BabyTextView tvT10TeacherName;

  @NonNull
  public final ImageView ivT10Alarm;

  @NonNull
  public final BabyTextView tvT10AlarmTime;

  @NonNull
  public final BabyTextView tvT10ClassDataInfo;

  @NonNull
  public final BabyTextView tvT10HomeworkTitle;

  @NonNull
  public final ShapeableImageView cIT10Head;

  @NonNull
  public final BabyTextView tvT10ChildName;

  @NonNull
  public final BabyTextView tvT10ClockinTemp;

  @NonNull
  public final ImageView ivT10StarIcon;

  @NonNull
  public final BabyTextView tvStarWord;

  @NonNull
  public final BabyTextView tvCardTimeInfo;

  @NonNull
  public final BabyTextView tvGetNumInfo;

  @NonNull
  public final BabyTextView tvGetPreciousInfo;

  @NonNull
  public final BabyTextView tvViewNumInfo;

  @NonNull
  public final BabyTextView tvJflInfo;

  /**
   * The constructor stores its arguments without checking them, so the non-null guarantee comes
   * only from building through bind.
   */
  public ClassCirclesType9Binding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clDetailsT10Layout, @NonNull ShapeableImageView sivAvatar,
      @NonNull BabyTextView tvT10TeacherName, @NonNull ImageView ivT10Alarm,
      @NonNull BabyTextView tvT10AlarmTime, @NonNull BabyTextView tvT10ClassDataInfo,
      @NonNull BabyTextView tvT10HomeworkTitle, @NonNull ShapeableImageView cIT10Head,
      @NonNull BabyTextView tvT10ChildName, @NonNull BabyTextView tvT10ClockinTemp,
      @NonNull ImageView ivT10StarIcon, @NonNull BabyTextView tvStarWord,
      @NonNull BabyTextView tvCardTimeInfo, @NonNull BabyTextView tvGetNumInfo,
      @NonNull BabyTextView tvGetPreciousInfo, @NonNull BabyTextView tvViewNumInfo,
      @NonNull BabyTextView tvJflInfo) {
    this.rootLayout = rootLayout;
    this.clDetailsT10Layout = clDetailsT10Layout;
    this.sivAvatar = sivAvatar;
    this.tvT10TeacherName = tvT10TeacherName;
    this.ivT10Alarm = ivT10Alarm;
    this.tvT10AlarmTime = tvT10AlarmTime;
    this.tvT10ClassDataInfo = tvT10ClassDataInfo;
    this.tvT10HomeworkTitle = tvT10HomeworkTitle;
    this.cIT10Head = cIT10Head;
    this.tvT10ChildName = tvT10ChildName;
    this.tvT10ClockinTemp = tvT10ClockinTemp;
    this.ivT10StarIcon = ivT10StarIcon;
    this.tvStarWord = tvStarWord;
    this.tvCardTimeInfo = tvCardTimeInfo;
    this.tvGetNumInfo = tvGetNumInfo;
    this.tvGetPreciousInfo = tvGetPreciousInfo;
    this.tvViewNumInfo = tvViewNumInfo;
    this.tvJflInfo = tvJflInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClassCirclesType9Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout parameters for the root, so
    // the root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassCirclesType9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_circles_type9, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. The view is
    // added only after inflation, so the binding is still rooted at the inflated layout and not at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassCirclesType9Binding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Any failed lookup jumps straight past the return to the error path. The constructor runs
    // only when all seventeen children have been found.
    missingId: {
      id = R.id.cl_details_t10_layout;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clDetailsT10Layout = ViewBindings.findChildViewById(rootView, id);
      if (clDetailsT10Layout == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_t10_teacher_name;
      BabyTextView tvT10TeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvT10TeacherName == null) {
        break missingId;
      }

      id = R.id.iv_t10_alarm;
      ImageView ivT10Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ivT10Alarm == null) {
        break missingId;
      }

      id = R.id.tv_t10_alarm_time;
      BabyTextView tvT10AlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvT10AlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_t10_class_data_info;
      BabyTextView tvT10ClassDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvT10ClassDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_t10_homework_title;
      BabyTextView tvT10HomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvT10HomeworkTitle == null) {
        break missingId;
      }

      id = R.id.c_i_t10_head;
      ShapeableImageView cIT10Head = ViewBindings.findChildViewById(rootView, id);
      if (cIT10Head == null) {
        break missingId;
      }

      id = R.id.tv_t10_child_name;
      BabyTextView tvT10ChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvT10ChildName == null) {
        break missingId;
      }

      id = R.id.tv_t10_clockin_temp;
      BabyTextView tvT10ClockinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvT10ClockinTemp == null) {
        break missingId;
      }

      id = R.id.iv_t10_star_icon;
      ImageView ivT10StarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivT10StarIcon == null) {
        break missingId;
      }

      id = R.id.tv_star_word;
      BabyTextView tvStarWord = ViewBindings.findChildViewById(rootView, id);
      if (tvStarWord == null) {
        break missingId;
      }

      id = R.id.tv_card_time_info;
      BabyTextView tvCardTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_get_num_info;
      BabyTextView tvGetNumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumInfo == null) {
        break missingId;
      }

      id = R.id.tv_get_precious_info;
      BabyTextView tvGetPreciousInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPreciousInfo == null) {
        break missingId;
      }

      id = R.id.tv_view_num_info;
      BabyTextView tvViewNumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNumInfo == null) {
        break missingId;
      }

      id = R.id.tv_jfl_info;
      BabyTextView tvJflInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJflInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root. Arguments must follow the
      // constructor's parameter order: many share the BabyTextView type, so a swap would still
      // compile.
      return new ClassCirclesType9Binding((LinearLayout) rootView, clDetailsT10Layout, sivAvatar,
          tvT10TeacherName, ivT10Alarm, tvT10AlarmTime, tvT10ClassDataInfo, tvT10HomeworkTitle,
          cIT10Head, tvT10ChildName, tvT10ClockinTemp, ivT10StarIcon, tvStarWord, tvCardTimeInfo,
          tvGetNumInfo, tvGetPreciousInfo, tvViewNumInfo, tvJflInfo);
    }
    // getResourceName gives the package:type/entry form. A tree that has every earlier view but
    // lacks tv_jfl_info fails with a message ending in id/tv_jfl_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
