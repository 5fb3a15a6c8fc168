/*
 * Binds class_item_type3_layout: a ConstraintLayout root plus twelve required children, among them
 * a RecyclerView and a group with reminder date, hour and minute text. inflate always ends in
 * bind, which searches for each child in declaration order and throws on the first one missing, so
 * a returned binding holds only non-null views.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ClassItemType3LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  /**
   * The constructor assigns without checks; only bind enforces that the twelve views exist.
   */
  public final ShapeableImageView ivUserIcon;
  public final BabyTextView tvTeacherName;
  public final BabyTextView tvClassTime;
  public final BabyTextView tvContentTitle;
  public final BabyTextView tvContentLocation;
  public final LinearLayout groupRemind;
  public final BabyTextView tvRemindDate;
  public final BabyTextView tvRemindHour;
  public final BabyTextView tvRemindMin;
  /**
   * optionRV is only located by the binding; no adapter or layout manager is set here.
   */
  public final RecyclerView optionRV;
  public final LinearLayout groupView;
  public final LinearLayout linearContainer;

  /**
   * Arguments must arrive in the order bind uses. Seven parameters are BabyTextView, so swapping
   * two of them still compiles and binds the wrong views.
   */
  public ClassItemType3LayoutBinding(ConstraintLayout rootLayout, ShapeableImageView ivUserIcon,
      BabyTextView tvTeacherName, BabyTextView tvClassTime, BabyTextView tvContentTitle,
      BabyTextView tvContentLocation, LinearLayout groupRemind, BabyTextView tvRemindDate,
      BabyTextView tvRemindHour, BabyTextView tvRemindMin, RecyclerView optionRV,
      LinearLayout groupView, LinearLayout linearContainer) {
    this.rootLayout = rootLayout;
    this.ivUserIcon = ivUserIcon;
    this.tvTeacherName = tvTeacherName;
    this.tvClassTime = tvClassTime;
    this.tvContentTitle = tvContentTitle;
    this.tvContentLocation = tvContentLocation;
    this.groupRemind = groupRemind;
    this.tvRemindDate = tvRemindDate;
    this.tvRemindHour = tvRemindHour;
    this.tvRemindMin = tvRemindMin;
    this.optionRV = optionRV;
    this.groupView = groupView;
    this.linearContainer = linearContainer;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ClassItemType3LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassItemType3LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.class_item_type3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each search covers the descendants of rootView; rootView itself is not matched, and with
   * duplicate ids the first match in child order is taken.
   */
  public static ClassItemType3LayoutBinding bind(View rootView) {
    int id;
    // The labelled block turns any failed lookup into a jump to the error path with id still set.
    // For example, if everything through tv_content_location is found but group_remind is missing,
    // id is R.id.group_remind at the break and the remaining six lookups are skipped.
    missingId: {
      id = R.id.iv_user_icon;
      // The assignment casts the generic result to ShapeableImageView, so a view of another class
      // with this id throws ClassCastException instead of breaking.
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      BabyTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      BabyTextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      BabyTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_location;
      BabyTextView tvContentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLocation == null) {
        break missingId;
      }

      id = R.id.group_remind;
      LinearLayout groupRemind = ViewBindings.findChildViewById(rootView, id);
      if (groupRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_date;
      BabyTextView tvRemindDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDate == null) {
        break missingId;
      }

      id = R.id.tv_remind_hour;
      BabyTextView tvRemindHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindHour == null) {
        break missingId;
      }

      id = R.id.tv_remind_min;
      BabyTextView tvRemindMin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMin == null) {
        break missingId;
      }

      id = R.id.optionRV;
      RecyclerView optionRV = ViewBindings.findChildViewById(rootView, id);
      if (optionRV == null) {
        break missingId;
      }

      // group_view and linear_container are also looked up by other bindings in this package; each
      // search is limited to this rootView, so they do not interfere.
      id = R.id.group_view;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The root cast happens last, so a
      // non-ConstraintLayout root fails with ClassCastException after the child checks.
      return new ClassItemType3LayoutBinding((ConstraintLayout) rootView, ivUserIcon, tvTeacherName,
          tvClassTime, tvContentTitle, tvContentLocation, groupRemind, tvRemindDate, tvRemindHour,
          tvRemindMin, optionRV, groupView, linearContainer);
    }
    // The message carries the resource name of the first missing view, for example
    // package:id/group_remind in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
