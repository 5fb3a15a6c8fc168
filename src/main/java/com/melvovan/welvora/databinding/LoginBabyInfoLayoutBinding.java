/*
 * Binds the login_baby_info_layout screen: a ConstraintLayout root holding 31 required child
 * views. Most are BabyTextViews; the rest are a TextInputEditText, an ImageView, a
 * CustomNestedScrollView, a LinearLayout, a Group and three plain Views. inflate creates the tree
 * detached, attaches it on request and calls bind. bind searches each id in a fixed order and
 * either passes every found view to the constructor or stops at the first missing one and throws a
 * NullPointerException naming it. Nothing else is stored, so the fields are exactly the views
 * found in that one pass.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.CustomNestedScrollView;

public final class LoginBabyInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; getRoot returns this same object as a View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView birthdayText;

  @NonNull
  public final BabyTextView birthdayLabelText;

  @NonNull
  public final BabyTextView cancelText;

  @NonNull
  public final BabyTextView confirmText;

  @NonNull
  public final BabyTextView descriptionText;

  @NonNull
  public final BabyTextView genderText;

  @NonNull
  public final BabyTextView genderLabelText;

  @NonNull
  public final BabyTextView headText;

  /**
   * dividerView, bottomDividerView and statusView are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final BabyTextView headLabelText;

  /**
   * Typed as ImageView, so a subclass under avatar_image also passes the cast in bind.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BabyTextView heightText;

  @NonNull
  public final BabyTextView heightLabelText;

  @NonNull
  public final BabyTextView nameText;

  @NonNull
  public final BabyTextView nameLabelText;

  @NonNull
  public final BabyTextView nextText;

  @NonNull
  public final BabyTextView saveText;

  @NonNull
  public final BabyTextView skipText;

  @NonNull
  public final BabyTextView tipText;

  @NonNull
  public final BabyTextView titleText;

  @NonNull
  public final BabyTextView weightText;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final BabyTextView weightLabelText;

  /**
   * The app's own scroll view class; the view under scroll_view must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView scrollView;

  /**
   * A Material TextInputEditText, so its text goes through the EditText API; nameText is a
   * separate BabyTextView.
   */
  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Kept under its layout name title1, separate from titleText, which is looked up by title_text.
   */
  @NonNull
  public final BabyTextView title1;

  @NonNull
  public final BabyTextView hintText;

  @NonNull
  public final View statusView;

  /**
   * Typed as LinearLayout, so its children can be walked with ViewGroup methods such as
   * getChildAt.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final BabyTextView tipLabelText;

  /**
   * Setting this Group's visibility shows or hides together every view it references in the
   * layout.
   */
  @NonNull
  public final Group progressGroup;

  /**
   * Takes 32 arguments in the exact order bind finds them; since 23 are BabyTextView, a swapped
   * pair still compiles and crosses two fields.
   */
  public LoginBabyInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView birthdayText, @NonNull BabyTextView birthdayLabelText,
      @NonNull BabyTextView cancelText, @NonNull BabyTextView confirmText, @NonNull BabyTextView descriptionText,
      @NonNull BabyTextView genderText, @NonNull BabyTextView genderLabelText, @NonNull BabyTextView headText,
      @NonNull View dividerView, @NonNull BabyTextView headLabelText, @NonNull ImageView avatarImage,
      @NonNull BabyTextView heightText, @NonNull BabyTextView heightLabelText,
      @NonNull BabyTextView nameText, @NonNull BabyTextView nameLabelText, @NonNull BabyTextView nextText,
      @NonNull BabyTextView saveText, @NonNull BabyTextView skipText, @NonNull BabyTextView tipText,
      @NonNull BabyTextView titleText, @NonNull BabyTextView weightText, @NonNull View bottomDividerView,
      @NonNull BabyTextView weightLabelText, @NonNull CustomNestedScrollView scrollView,
      @NonNull TextInputEditText nameInput, @NonNull BabyTextView title1,
      @NonNull BabyTextView hintText, @NonNull View statusView,
      @NonNull LinearLayout buttonContainer, @NonNull BabyTextView tipLabelText,
      @NonNull Group progressGroup) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.birthdayLabelText = birthdayLabelText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.descriptionText = descriptionText;
    this.genderText = genderText;
    this.genderLabelText = genderLabelText;
    this.headText = headText;
    this.dividerView = dividerView;
    this.headLabelText = headLabelText;
    this.avatarImage = avatarImage;
    this.heightText = heightText;
    this.heightLabelText = heightLabelText;
    this.nameText = nameText;
    this.nameLabelText = nameLabelText;
    this.nextText = nextText;
    this.saveText = saveText;
    this.skipText = skipText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.weightText = weightText;
    this.bottomDividerView = bottomDividerView;
    this.weightLabelText = weightLabelText;
    this.scrollView = scrollView;
    this.nameInput = nameInput;
    this.title1 = title1;
    this.hintText = hintText;
    this.statusView = statusView;
    this.buttonContainer = buttonContainer;
    this.tipLabelText = tipLabelText;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: the root gets no parent and no LayoutParams built from one.
   */
  @NonNull
  public static LoginBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends LayoutParams to the root; attaching is done afterwards with addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LoginBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_baby_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBabyInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. After any break, id names the failing view, so if birthday_text is
      // missing nothing else is searched and the message names birthday_text.
      id = R.id.birthday_text;
      BabyTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_label_text;
      BabyTextView birthdayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabelText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      BabyTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      BabyTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.description_text;
      BabyTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // If two views share an id, findChildViewById returns the first reached depth first in child
      // order, so each id must be unique in the layout for the intended view to be bound.
      id = R.id.gender_text;
      BabyTextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.gender_label_text;
      BabyTextView genderLabelText = ViewBindings.findChildViewById(rootView, id);
      if (genderLabelText == null) {
        break missingId;
      }

      id = R.id.head_text;
      BabyTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      // divider_view is fetched as a plain View, so a view of any class under this id passes and
      // only its absence can fail.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.head_label_text;
      BabyTextView headLabelText = ViewBindings.findChildViewById(rootView, id);
      if (headLabelText == null) {
        break missingId;
      }

      // A view under avatar_image that is not an ImageView throws ClassCastException at this
      // assignment, not the NullPointerException below.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.height_text;
      BabyTextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.height_label_text;
      BabyTextView heightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (heightLabelText == null) {
        break missingId;
      }

      // name_text and name_input are separate ids: the first is a BabyTextView, the second a text
      // field looked up later.
      id = R.id.name_text;
      BabyTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_label_text;
      BabyTextView nameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelText == null) {
        break missingId;
      }

      // next_text, save_text and skip_text are looked up in sequence; with skip_text and next_text
      // both missing, the message names next_text.
      id = R.id.next_text;
      BabyTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.save_text;
      BabyTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.skip_text;
      BabyTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      BabyTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // title_text and title1 are two different lookups of the same type; mixing up the ids would
      // bind the wrong view without a type error.
      id = R.id.title_text;
      BabyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weight_text;
      BabyTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.bottom_divider_view;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.weight_label_text;
      BabyTextView weightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (weightLabelText == null) {
        break missingId;
      }

      // The cast to CustomNestedScrollView happens at this assignment; a view of another class
      // under scroll_view throws ClassCastException.
      id = R.id.scroll_view;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Found even if it sits inside the scroll view, because findChildViewById descends the whole
      // tree under rootView.
      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.title1;
      BabyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.hint_text;
      BabyTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // status_view is accepted as any View, like the two dividers.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.tip_label_text;
      BabyTextView tipLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tipLabelText == null) {
        break missingId;
      }

      // The last of 31 lookups; reaching the return below means each required view exists under
      // rootView.
      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found, so a wrong root class
      // surfaces as ClassCastException rather than as a missing-id message.
      return new LoginBabyInfoLayoutBinding((ConstraintLayout) rootView,
          birthdayText,
          birthdayLabelText,
          cancelText,
          confirmText,
          descriptionText,
          genderText,
          genderLabelText,
          headText,
          dividerView,
          headLabelText,
          avatarImage,
          heightText,
          heightLabelText,
          nameText,
          nameLabelText,
          nextText,
          saveText,
          skipText,
          tipText,
          titleText,
          weightText,
          bottomDividerView,
          weightLabelText,
          scrollView,
          nameInput,
          title1,
          hintText,
          statusView,
          buttonContainer,
          tipLabelText,
          progressGroup);
    }
    // Reached only by a break, so id holds the first lookup that returned null; getResourceName
    // gives its full name, ending for example in id/progress_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
