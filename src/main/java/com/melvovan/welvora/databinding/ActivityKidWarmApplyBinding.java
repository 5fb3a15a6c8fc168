/*
 * Binds R.layout.activity_kid_warm_apply: the inflate overloads build the tree and hand its root
 * to bind, which finds twenty-seven child views by ID and stores them with the root LinearLayout
 * in final fields. The views include titles, check images, three consecutive
 * FrameLayout/EditText/TextView sets, a RecyclerView and several views typed only as View. Each
 * lookup must succeed in order. The first failure throws a NullPointerException naming that ID, so
 * a returned binding always has every field non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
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
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView normalTypeCheck;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ImageView medicineTypeCheck;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final FrameLayout medicineNameLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView medicineNameHint;

  @NonNull
  public final TextView useTitle;

  @NonNull
  public final FrameLayout medicineUsageLayout;

  @NonNull
  public final EditText useEdit;

  @NonNull
  public final TextView medicineUsageHint;

  @NonNull
  public final FrameLayout noteLayout;

  /**
   * The field name lanEdit matches R.id.lan_edit, which bind looks up between note_layout and
   * note_hint.
   */
  @NonNull
  public final EditText lanEdit;

  @NonNull
  public final TextView noteHint;

  @NonNull
  public final View noteFocusView;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherHint;

  @NonNull
  public final RecyclerView teacherRecycler;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast. The lookup
   * accepts any view type under teacher_empty_group.
   */
  @NonNull
  public final View teacherEmptyGroup;

  @NonNull
  public final View keyboardView;

  /**
   * submitBtn is both the last field and the last lookup, so its presence is checked only after
   * every other view has been found.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Takes twenty-eight views in the same order that bind finds them. Many parameters share a type,
   * so swapping two of the same type still compiles and quietly assigns the wrong fields.
   */
  public ActivityKidWarmApplyBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backImg, @NonNull NestedScrollView scrollView, @NonNull TextView typeTitle,
      @NonNull LinearLayout dateLayout, @NonNull ImageView normalTypeCheck,
      @NonNull LinearLayout timeLayout, @NonNull ImageView medicineTypeCheck,
      @NonNull TextView nameTitle, @NonNull FrameLayout medicineNameLayout,
      @NonNull EditText nameEdit, @NonNull TextView medicineNameHint, @NonNull TextView useTitle,
      @NonNull FrameLayout medicineUsageLayout, @NonNull EditText useEdit,
      @NonNull TextView medicineUsageHint, @NonNull FrameLayout noteLayout,
      @NonNull EditText lanEdit, @NonNull TextView noteHint, @NonNull View noteFocusView,
      @NonNull TextView teacherTitle, @NonNull LinearLayout teacherLayout,
      @NonNull TextView teacherHint, @NonNull RecyclerView teacherRecycler,
      @NonNull View teacherEmptyGroup, @NonNull View keyboardView, @NonNull TextView submitBtn) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backImg = backImg;
    this.scrollView = scrollView;
    this.typeTitle = typeTitle;
    this.dateLayout = dateLayout;
    this.normalTypeCheck = normalTypeCheck;
    this.timeLayout = timeLayout;
    this.medicineTypeCheck = medicineTypeCheck;
    this.nameTitle = nameTitle;
    this.medicineNameLayout = medicineNameLayout;
    this.nameEdit = nameEdit;
    this.medicineNameHint = medicineNameHint;
    this.useTitle = useTitle;
    this.medicineUsageLayout = medicineUsageLayout;
    this.useEdit = useEdit;
    this.medicineUsageHint = medicineUsageHint;
    this.noteLayout = noteLayout;
    this.lanEdit = lanEdit;
    this.noteHint = noteHint;
    this.noteFocusView = noteFocusView;
    this.teacherTitle = teacherTitle;
    this.teacherLayout = teacherLayout;
    this.teacherHint = teacherHint;
    this.teacherRecycler = teacherRecycler;
    this.teacherEmptyGroup = teacherEmptyGroup;
    this.keyboardView = keyboardView;
    this.submitBtn = submitBtn;
  }

  /**
   * Returns the same LinearLayout that was passed as rootLayout, which is the view bind received,
   * not a child found by ID.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityKidWarmApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent to generate layout params, the
    // root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidWarmApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the root's layout_* attributes
    // for that parent type while leaving the tree detached.
    View root = inflater.inflate(R.layout.activity_kid_warm_apply, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidWarmApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and each sets id first. The first null breaks out, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.status_view;
      // findChildViewById searches rootView's descendants only and returns null for a root that is
      // not a ViewGroup. In that case status_view is reported missing.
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

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.normal_type_check;
      ImageView normalTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (normalTypeCheck == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.medicine_type_check;
      ImageView medicineTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (medicineTypeCheck == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      // medicine_name_layout, name_edit and medicine_name_hint are checked one after another, as
      // are the usage and note sets that follow. Removing any view of a set from the layout fails
      // the bind at that entry.
      id = R.id.medicine_name_layout;
      FrameLayout medicineNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.medicine_name_hint;
      TextView medicineNameHint = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameHint == null) {
        break missingId;
      }

      id = R.id.use_title;
      TextView useTitle = ViewBindings.findChildViewById(rootView, id);
      if (useTitle == null) {
        break missingId;
      }

      id = R.id.medicine_usage_layout;
      FrameLayout medicineUsageLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineUsageLayout == null) {
        break missingId;
      }

      id = R.id.use_edit;
      EditText useEdit = ViewBindings.findChildViewById(rootView, id);
      if (useEdit == null) {
        break missingId;
      }

      id = R.id.medicine_usage_hint;
      TextView medicineUsageHint = ViewBindings.findChildViewById(rootView, id);
      if (medicineUsageHint == null) {
        break missingId;
      }

      // note_layout starts the note set, and lan_edit, note_hint and note_focus_view follow it in
      // this order.
      id = R.id.note_layout;
      FrameLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.lan_edit;
      EditText lanEdit = ViewBindings.findChildViewById(rootView, id);
      if (lanEdit == null) {
        break missingId;
      }

      id = R.id.note_hint;
      TextView noteHint = ViewBindings.findChildViewById(rootView, id);
      if (noteHint == null) {
        break missingId;
      }

      id = R.id.note_focus_view;
      View noteFocusView = ViewBindings.findChildViewById(rootView, id);
      if (noteFocusView == null) {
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

      id = R.id.teacher_hint;
      TextView teacherHint = ViewBindings.findChildViewById(rootView, id);
      if (teacherHint == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable, so if teacher_recycler belongs to a
      // widget other than RecyclerView, this line fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.teacher_recycler;
      RecyclerView teacherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecycler == null) {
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

      // Reached only when all twenty-seven lookups succeed. The cast to LinearLayout assumes the
      // layout's root element has that type.
      return new ActivityKidWarmApplyBinding((LinearLayout) rootView, statusView, backImg,
          scrollView, typeTitle, dateLayout, normalTypeCheck, timeLayout, medicineTypeCheck,
          nameTitle, medicineNameLayout, nameEdit, medicineNameHint, useTitle, medicineUsageLayout,
          useEdit, medicineUsageHint, noteLayout, lanEdit, noteHint, noteFocusView, teacherTitle,
          teacherLayout, teacherHint, teacherRecycler, teacherEmptyGroup, keyboardView, submitBtn);
    }
    // For example, a tree lacking only keyboard_view passes twenty-five lookups and breaks at that
    // one, so the message names keyboard_view's resource. A tree lacking both note_hint and
    // submit_btn names only note_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
