/*
 * Binds one ImageView and five TextViews of item_stu_time_course_layout under a LinearLayout root.
 * The inflate variants build the tree from that layout and always finish in bind. bind resolves
 * the children by id in a fixed order and either returns an instance holding all six plus the
 * root, or throws a NullPointerException that names the first absent id.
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

public final class ItemStuTimeCourseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ImageView here. bind assigns the lookup to this type, so a view of another class
   * under iv_select fails with ClassCastException during binding rather than later.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvClassCnName;

  @NonNull
  public final TextView tvHourName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvHourDay;

  @NonNull
  public final TextView tvUnitEarning;

  /**
   * Keeps the references exactly as passed. Nothing checks nulls or that the views share the root,
   * so callers outside bind carry that duty.
   */
  public ItemStuTimeCourseLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvClassCnName, @NonNull TextView tvHourName, @NonNull TextView tvTeacher,
      @NonNull TextView tvHourDay, @NonNull TextView tvUnitEarning) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvClassCnName = tvClassCnName;
    this.tvHourName = tvHourName;
    this.tvTeacher = tvTeacher;
    this.tvHourDay = tvHourDay;
    this.tvUnitEarning = tvUnitEarning;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuTimeCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuTimeCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the item root, not the parent. Any attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stu_time_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_select is searched first, so if it is absent the exception names it, even when the text
   * views are also missing. Each later id is tried only after every earlier one was found. The
   * root must be a LinearLayout.
   */
  @NonNull
  public static ItemStuTimeCourseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_class_cn_name;
      TextView tvClassCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCnName == null) {
        break missingId;
      }

      id = R.id.tv_hour_name;
      TextView tvHourName = ViewBindings.findChildViewById(rootView, id);
      if (tvHourName == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_hour_day;
      TextView tvHourDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDay == null) {
        break missingId;
      }

      id = R.id.tv_unit_earning;
      TextView tvUnitEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEarning == null) {
        break missingId;
      }

      return new ItemStuTimeCourseLayoutBinding((LinearLayout) rootView, ivSelect, tvClassCnName,
          tvHourName, tvTeacher, tvHourDay, tvUnitEarning);
    }
    // Builds the message from the full resource name of whichever id the search stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
