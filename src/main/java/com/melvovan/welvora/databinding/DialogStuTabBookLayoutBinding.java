/*
 * Binds the dialog_stu_tab_book_layout layout, exposing its LinearLayout root and ten children:
 * seven TextViews, the cancelLayout and sureLayout containers, and the BabyTextView cancelTxt. It
 * looks up the same ids, in the same order, as DialogStuTabBookCancelLayoutBinding, but inflates a
 * different layout resource, so each class fits only its own layout. inflate always hands its
 * result to bind, which either fills every field or throws.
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

public final class DialogStuTabBookLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView enNameTxt;

  @NonNull
  public final TextView classroomTxt;

  @NonNull
  public final TextView hourNameTxt;

  @NonNull
  public final TextView teacherTxt;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final BabyTextView cancelTxt;

  @NonNull
  public final LinearLayout sureLayout;

  /**
   * Public, so a caller that already holds the views can build an instance directly. Nothing here
   * checks the arguments, so in that case the non-null fields depend on the caller.
   */
  public DialogStuTabBookLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tagTxt,
      @NonNull TextView dateTxt, @NonNull TextView titleTxt, @NonNull TextView enNameTxt,
      @NonNull TextView classroomTxt, @NonNull TextView hourNameTxt, @NonNull TextView teacherTxt,
      @NonNull LinearLayout cancelLayout, @NonNull BabyTextView cancelTxt,
      @NonNull LinearLayout sureLayout) {
    this.rootView = rootView;
    this.tagTxt = tagTxt;
    this.dateTxt = dateTxt;
    this.titleTxt = titleTxt;
    this.enNameTxt = enNameTxt;
    this.classroomTxt = classroomTxt;
    this.hourNameTxt = hourNameTxt;
    this.teacherTxt = teacherTxt;
    this.cancelLayout = cancelLayout;
    this.cancelTxt = cancelTxt;
    this.sureLayout = sureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStuTabBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStuTabBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stu_tab_book_layout, parent, false);
    // Adding the view here, rather than inside inflater.inflate, keeps the returned view the
    // layout's own root. With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStuTabBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.tag_txt;
      TextView tagTxt = ViewBindings.findChildViewById(rootView, id);
      if (tagTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.en_name_txt;
      TextView enNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (enNameTxt == null) {
        break missingId;
      }

      id = R.id.classroom_txt;
      TextView classroomTxt = ViewBindings.findChildViewById(rootView, id);
      if (classroomTxt == null) {
        break missingId;
      }

      id = R.id.hour_name_txt;
      TextView hourNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hourNameTxt == null) {
        break missingId;
      }

      id = R.id.teacher_txt;
      TextView teacherTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherTxt == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      BabyTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.sure_layout;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

      // All eleven references are passed in the order the constructor declares them.
      return new DialogStuTabBookLayoutBinding((LinearLayout) rootView, tagTxt, dateTxt, titleTxt,
          enNameTxt, classroomTxt, hourNameTxt, teacherTxt, cancelLayout, cancelTxt, sureLayout);
    }
    // A missing layout child surfaces as NullPointerException, the same type as an ordinary null
    // dereference, so callers catching that type catch both.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
