/*
 * Holds direct references to the views of the item_stu_time_appotin_layout layout, so callers read
 * them as fields instead of searching the tree each time. Both inflate variants build the view
 * tree from that layout and hand its root to bind. bind looks up eleven child views by id in a
 * fixed order and passes them, with the root cast to LinearLayout, to the constructor. A missing
 * child stops binding with a NullPointerException that names its id. Every field is final and set
 * once, so an instance stays tied to the one tree it was built from.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ItemStuTimeAppotinLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one, or the cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hwWay;

  @NonNull
  public final TextView myClassTime;

  @NonNull
  public final TextView myClassName;

  @NonNull
  public final TextView myClassStatus;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView myClassroomName;

  @NonNull
  public final TextView lessonOpt;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final LinearLayout appointCloud;

  @NonNull
  public final TextView appointTip;

  /**
   * Declared as BabyTextView rather than TextView, so the view found under book_btn must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BabyTextView bookBtn;

  public ItemStuTimeAppotinLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hwWay,
      @NonNull TextView myClassTime, @NonNull TextView myClassName, @NonNull TextView myClassStatus,
      @NonNull TextView courseName, @NonNull TextView myClassroomName, @NonNull TextView lessonOpt,
      @NonNull TextView teacherName, @NonNull LinearLayout appointCloud,
      @NonNull TextView appointTip, @NonNull BabyTextView bookBtn) {
    this.rootView = rootView;
    this.hwWay = hwWay;
    this.myClassTime = myClassTime;
    this.myClassName = myClassName;
    this.myClassStatus = myClassStatus;
    this.courseName = courseName;
    this.myClassroomName = myClassroomName;
    this.lessonOpt = lessonOpt;
    this.teacherName = teacherName;
    this.appointCloud = appointCloud;
    this.appointTip = appointTip;
    this.bookBtn = bookBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to apply to. Use the
   * three-argument form when the view goes into a list or another ViewGroup.
   */
  @NonNull
  public static ItemStuTimeAppotinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuTimeAppotinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater returns the parent rather than
    // the new root, and bind would then search the wrong view. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.item_stu_time_appotin_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout. Each step writes its id into id before
   * searching, so a null result breaks out of the labeled block with id still holding the id that
   * failed. For example, if hw_way is found but my_class_time is not, the exception names
   * my_class_time, and the nine later ids are never searched.
   */
  @NonNull
  public static ItemStuTimeAppotinLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hw_way;
      TextView hwWay = ViewBindings.findChildViewById(rootView, id);
      if (hwWay == null) {
        break missingId;
      }

      id = R.id.my_class_time;
      TextView myClassTime = ViewBindings.findChildViewById(rootView, id);
      if (myClassTime == null) {
        break missingId;
      }

      id = R.id.my_class_name;
      TextView myClassName = ViewBindings.findChildViewById(rootView, id);
      if (myClassName == null) {
        break missingId;
      }

      id = R.id.my_class_status;
      TextView myClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (myClassStatus == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.my_classroom_name;
      TextView myClassroomName = ViewBindings.findChildViewById(rootView, id);
      if (myClassroomName == null) {
        break missingId;
      }

      id = R.id.lesson_opt;
      TextView lessonOpt = ViewBindings.findChildViewById(rootView, id);
      if (lessonOpt == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.appoint_cloud;
      LinearLayout appointCloud = ViewBindings.findChildViewById(rootView, id);
      if (appointCloud == null) {
        break missingId;
      }

      id = R.id.appoint_tip;
      TextView appointTip = ViewBindings.findChildViewById(rootView, id);
      if (appointTip == null) {
        break missingId;
      }

      id = R.id.book_btn;
      BabyTextView bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      return new ItemStuTimeAppotinLayoutBinding((LinearLayout) rootView, hwWay, myClassTime,
          myClassName, myClassStatus, courseName, myClassroomName, lessonOpt, teacherName,
          appointCloud, appointTip, bookBtn);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // id that failed, and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
