/*
 * Binds ten views of item_stu_time_tab_layout, plus a constraint Group, to final fields under a
 * ConstraintLayout root. The inflate variants create the tree from that layout and always pass it
 * to bind. bind resolves all eleven ids in a fixed order and returns a filled instance, or throws
 * a NullPointerException naming the first id it could not find. The class carries no state beyond
 * these references, which all point into the one tree given to bind.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ItemStuTimeTabLayoutBinding implements ViewBinding {
  /**
   * A ConstraintLayout, unlike the LinearLayout roots of the similar item bindings. bind casts to
   * this type, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHourWay;

  @NonNull
  public final TextView tvHourDay;

  @NonNull
  public final TextView tvClassCnName;

  @NonNull
  public final TextView tvClassEnName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvClassroom;

  @NonNull
  public final TextView tvHourName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as BabyTextView, so the view under tv_book must be of that class, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final BabyTextView tvBook;

  /**
   * A ConstraintLayout helper rather than a visible view. Its visibility setting is applied by the
   * parent ConstraintLayout to the views it references. It is still a required child, so bind
   * fails if group_book is absent.
   */
  @NonNull
  public final Group groupBook;

  public ItemStuTimeTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHourWay, @NonNull TextView tvHourDay, @NonNull TextView tvClassCnName,
      @NonNull TextView tvClassEnName, @NonNull TextView tvStatus, @NonNull TextView tvClassroom,
      @NonNull TextView tvHourName, @NonNull TextView tvTeacher, @NonNull TextView tvTips,
      @NonNull BabyTextView tvBook, @NonNull Group groupBook) {
    this.rootView = rootView;
    this.tvHourWay = tvHourWay;
    this.tvHourDay = tvHourDay;
    this.tvClassCnName = tvClassCnName;
    this.tvClassEnName = tvClassEnName;
    this.tvStatus = tvStatus;
    this.tvClassroom = tvClassroom;
    this.tvHourName = tvHourName;
    this.tvTeacher = tvTeacher;
    this.tvTips = tvTips;
    this.tvBook = tvBook;
    this.groupBook = groupBook;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied to any container.
   */
  @NonNull
  public static ItemStuTimeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuTimeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make LayoutInflater return the parent, and bind
    // would then search from the wrong view. Attaching is done afterwards with addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stu_time_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in declaration order, each setting id before searching. Example: with
   * tv_hour_way through tv_teacher present but tv_tips missing, the break leaves id at tv_tips, so
   * the message names it and tv_book and group_book are not tried. rootView must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemStuTimeTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hour_way;
      TextView tvHourWay = ViewBindings.findChildViewById(rootView, id);
      if (tvHourWay == null) {
        break missingId;
      }

      id = R.id.tv_hour_day;
      TextView tvHourDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDay == null) {
        break missingId;
      }

      id = R.id.tv_class_cn_name;
      TextView tvClassCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCnName == null) {
        break missingId;
      }

      id = R.id.tv_class_en_name;
      TextView tvClassEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassEnName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_classroom;
      TextView tvClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroom == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_book;
      BabyTextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.group_book;
      Group groupBook = ViewBindings.findChildViewById(rootView, id);
      if (groupBook == null) {
        break missingId;
      }

      return new ItemStuTimeTabLayoutBinding((ConstraintLayout) rootView, tvHourWay, tvHourDay,
          tvClassCnName, tvClassEnName, tvStatus, tvClassroom, tvHourName, tvTeacher, tvTips,
          tvBook, groupBook);
    }
    // Looks up the full resource name of the failed id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
