/*
 * Gives typed access to the LinearLayout root of item_attendance_record_layout and its three text
 * views: student_name_text, date_text and time_text. inflate builds the tree and hands it to bind,
 * which finds the three views in that order and builds the holder only when all exist.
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

public final class ItemAttendanceRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  public ItemAttendanceRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentNameText, @NonNull TextView dateText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.studentNameText = studentNameText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no parent-derived layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendance_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceRecordLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the first missing view.
    int id;
    missingId: {
      id = R.id.student_name_text;
      TextView studentNameText = ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only with all three text views found; the root must be a LinearLayout for the
      // cast.
      return new ItemAttendanceRecordLayoutBinding((LinearLayout) rootView, studentNameText,
          dateText, timeText);
    }
    // Example: if date_text is missing, id is R.id.date_text and time_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
