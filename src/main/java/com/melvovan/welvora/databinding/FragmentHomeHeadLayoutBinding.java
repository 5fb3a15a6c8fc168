/*
 * Holds typed references to the sixteen required children of the fragment_home_head_layout layout
 * under its ConstraintLayout root. These are plain Views, text and image views, a LinearLayout
 * click area and several ConstraintLayout Group helpers. Both inflate overloads inflate the layout
 * and end in bind, and bind can also wrap a root inflated elsewhere. bind searches for each id in
 * declaration order and builds the object only when all sixteen are found. The first missing one
 * ends the search with an exception naming its resource. Because every field is final and
 * non-null, a caller can use any field without null checks once it holds an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentHomeHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so no TextView or ImageView methods are available on it without a cast.
   */
  @NonNull
  public final View topStatusView;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView messageCountText;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * toggling this field affects those views rather than a single widget.
   */
  @NonNull
  public final Group messageCountGroup;

  /**
   * Also typed only as View; whatever it draws comes from the layout, not from this class.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final LinearLayout studentClickArea;

  @NonNull
  public final ImageView studentIcon;

  /**
   * Another Group, looked up and required like any ordinary child even though it is a helper
   * rather than a visible widget.
   */
  @NonNull
  public final Group studentGroup;

  @NonNull
  public final ImageView strangeImage;

  @NonNull
  public final TextView strangeNameText;

  /**
   * Group helper for the strange views; it is resolved separately from strangeIconGroup, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final Group strangeGroup;

  @NonNull
  public final ImageView strangeIcon;

  /**
   * The last of the four Group fields and the last id bind searches, so a layout lacking only this
   * id is reported only after fifteen successful lookups.
   */
  @NonNull
  public final Group strangeIconGroup;

  public FragmentHomeHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topStatusView, @NonNull TextView schoolNameText, @NonNull ImageView actionIcon,
      @NonNull TextView messageCountText, @NonNull Group messageCountGroup,
      @NonNull View circleView, @NonNull ImageView studentImage, @NonNull TextView studentNameText,
      @NonNull LinearLayout studentClickArea, @NonNull ImageView studentIcon,
      @NonNull Group studentGroup, @NonNull ImageView strangeImage,
      @NonNull TextView strangeNameText, @NonNull Group strangeGroup,
      @NonNull ImageView strangeIcon, @NonNull Group strangeIconGroup) {
    this.rootView = rootView;
    this.topStatusView = topStatusView;
    this.schoolNameText = schoolNameText;
    this.actionIcon = actionIcon;
    this.messageCountText = messageCountText;
    this.messageCountGroup = messageCountGroup;
    this.circleView = circleView;
    this.studentImage = studentImage;
    this.studentNameText = studentNameText;
    this.studentClickArea = studentClickArea;
    this.studentIcon = studentIcon;
    this.studentGroup = studentGroup;
    this.strangeImage = strangeImage;
    this.strangeNameText = strangeNameText;
    this.strangeGroup = strangeGroup;
    this.strangeIcon = strangeIcon;
    this.strangeIconGroup = strangeIconGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the head root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so parent only shapes layout params, and the explicit addView runs only
    // when attachToParent is true; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it holds the first failing id; for
    // example, if the first eleven children through student_group are found and strange_image is
    // not, id is R.id.strange_image, those eleven references are dropped and the last four ids are
    // never searched.
    missingId: {
      id = R.id.top_status_view;
      View topStatusView = ViewBindings.findChildViewById(rootView, id);
      if (topStatusView == null) {
        break missingId;
      }

      id = R.id.school_name_text;
      TextView schoolNameText = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.message_count_text;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      id = R.id.message_count_group;
      // The Group is found through the same lookup as real widgets, so a layout that removes this
      // helper breaks bind just as a missing TextView would.
      Group messageCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageCountGroup == null) {
        break missingId;
      }

      id = R.id.circle_view;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.student_image;
      ImageView studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.student_name_text;
      TextView studentNameText = ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.student_click_area;
      LinearLayout studentClickArea = ViewBindings.findChildViewById(rootView, id);
      if (studentClickArea == null) {
        break missingId;
      }

      id = R.id.student_icon;
      ImageView studentIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.student_group;
      Group studentGroup = ViewBindings.findChildViewById(rootView, id);
      if (studentGroup == null) {
        break missingId;
      }

      id = R.id.strange_image;
      ImageView strangeImage = ViewBindings.findChildViewById(rootView, id);
      if (strangeImage == null) {
        break missingId;
      }

      id = R.id.strange_name_text;
      TextView strangeNameText = ViewBindings.findChildViewById(rootView, id);
      if (strangeNameText == null) {
        break missingId;
      }

      id = R.id.strange_group;
      Group strangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (strangeGroup == null) {
        break missingId;
      }

      id = R.id.strange_icon;
      ImageView strangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (strangeIcon == null) {
        break missingId;
      }

      id = R.id.strange_icon_group;
      Group strangeIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (strangeIconGroup == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and a root of any other type throws
      // ClassCastException; the sixteen children follow the constructor's parameter order, so
      // reordering either side mismatches same-typed arguments such as the several ImageView and
      // Group parameters.
      return new FragmentHomeHeadLayoutBinding((ConstraintLayout) rootView, topStatusView,
          schoolNameText, actionIcon, messageCountText, messageCountGroup, circleView, studentImage,
          studentNameText, studentClickArea, studentIcon, studentGroup, strangeImage,
          strangeNameText, strangeGroup, strangeIcon, strangeIconGroup);
    }
    // getResourceName yields the package:type/entry form of the failing id, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
