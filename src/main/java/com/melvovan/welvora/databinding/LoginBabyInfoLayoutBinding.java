package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.CustomNestedScrollView;

/**
 * Binding for the baby info form. Every field is final and set once, so a layout that is inflated
 * again needs a new binding.
 */
public final class LoginBabyInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView birthday;

  @NonNull
  public final BabyTextView birthdayTitle;

  @NonNull
  public final BabyTextView cancel;

  @NonNull
  public final BabyTextView confirm;

  @NonNull
  public final BabyTextView desc;

  @NonNull
  public final BabyTextView gender;

  @NonNull
  public final BabyTextView genderTitle;

  @NonNull
  public final BabyTextView head;

  /**
   * line1, line2 and line3 are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final BabyTextView headTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BabyTextView height;

  @NonNull
  public final BabyTextView heightTitle;

  @NonNull
  public final BabyTextView name;

  @NonNull
  public final BabyTextView nameTitle;

  @NonNull
  public final BabyTextView ok;

  @NonNull
  public final BabyTextView save;

  @NonNull
  public final BabyTextView skip;

  @NonNull
  public final BabyTextView tip;

  @NonNull
  public final BabyTextView title;

  @NonNull
  public final BabyTextView weight;

  @NonNull
  public final View line2;

  @NonNull
  public final BabyTextView weightTitle;

  /**
   * This is the project's CustomNestedScrollView, not the library NestedScrollView, so it has its
   * own scrolling behavior.
   */
  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final BabyTextView inputNameTitle;

  @NonNull
  public final BabyTextView inputNameHint;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BabyTextView groupTitle;

  /**
   * Visibility set on a ConstraintLayout Group applies to every view it references, not to child
   * views.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Arguments are positional and mostly BabyTextView, so swapping two of them compiles yet binds
   * the wrong view. Keep the order matching the field list.
   */
  public LoginBabyInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView birthday, @NonNull BabyTextView birthdayTitle,
      @NonNull BabyTextView cancel, @NonNull BabyTextView confirm, @NonNull BabyTextView desc,
      @NonNull BabyTextView gender, @NonNull BabyTextView genderTitle, @NonNull BabyTextView head,
      @NonNull View line1, @NonNull BabyTextView headTitle, @NonNull ImageView avatar,
      @NonNull BabyTextView height, @NonNull BabyTextView heightTitle,
      @NonNull BabyTextView name, @NonNull BabyTextView nameTitle, @NonNull BabyTextView ok,
      @NonNull BabyTextView save, @NonNull BabyTextView skip, @NonNull BabyTextView tip,
      @NonNull BabyTextView title, @NonNull BabyTextView weight, @NonNull View line2,
      @NonNull BabyTextView weightTitle, @NonNull CustomNestedScrollView scrollView,
      @NonNull TextInputEditText inputName, @NonNull BabyTextView inputNameTitle,
      @NonNull BabyTextView inputNameHint, @NonNull View line3,
      @NonNull LinearLayout linearLayout, @NonNull BabyTextView groupTitle,
      @NonNull Group contentGroup) {
    // Assignments follow the parameter order one to one. A new view must be added to the fields,
    // the parameters and this list together.
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayTitle = birthdayTitle;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.gender = gender;
    this.genderTitle = genderTitle;
    this.head = head;
    this.line1 = line1;
    this.headTitle = headTitle;
    this.avatar = avatar;
    this.height = height;
    this.heightTitle = heightTitle;
    this.name = name;
    this.nameTitle = nameTitle;
    this.ok = ok;
    this.save = save;
    this.skip = skip;
    this.tip = tip;
    this.title = title;
    this.weight = weight;
    this.line2 = line2;
    this.weightTitle = weightTitle;
    this.scrollView = scrollView;
    this.inputName = inputName;
    this.inputNameTitle = inputNameTitle;
    this.inputNameHint = inputNameHint;
    this.line3 = line3;
    this.linearLayout = linearLayout;
    this.groupTitle = groupTitle;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
