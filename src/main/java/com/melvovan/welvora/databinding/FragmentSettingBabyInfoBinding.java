/*
 * Keeps references to the views of the baby info settings layout: the status view, an included
 * title bar, the baby image, two name inputs with clear controls, male and female text views with
 * hints, a sex button, and the normal and strange groups. inflate builds the tree from
 * fragment_setting_baby_info and passes it to bind. bind looks up each id in order, and for
 * title_bar it builds a nested TitleBarViewBinding instead of keeping the raw view. It throws at
 * the first missing id, so a binding that exists holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class FragmentSettingBabyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  /**
   * Holds the binding built from the title_bar view, not that view itself; callers reach the title
   * bar's children through this object.
   */
  @NonNull
  public final TitleBarViewBinding titleBar;

  /**
   * Typed as ShapeableImageView, so bind fails at the assignment if baby_img is another view type.
   */
  @NonNull
  public final ShapeableImageView babyImg;

  @NonNull
  public final ImageView strangeIcon;

  @NonNull
  public final LinearLayout normalGroup;

  @NonNull
  public final EditText editChineseName;

  /**
   * A FrameLayout paired with clearChineseIcon; the two are looked up by separate ids, one after
   * the other.
   */
  @NonNull
  public final FrameLayout clearChineseButton;

  @NonNull
  public final ImageView clearChineseIcon;

  @NonNull
  public final EditText editEnglishName;

  @NonNull
  public final FrameLayout clearEnglishButton;

  @NonNull
  public final ImageView clearEnglishIcon;

  /**
   * Typed as BabyTextView, so the view with id sex_male_text must be that type or a subclass.
   */
  @NonNull
  public final BabyTextView sexMaleText;

  @NonNull
  public final BabyTextView sexFemaleText;

  @NonNull
  public final TextView boyHint;

  @NonNull
  public final TextView girlHint;

  @NonNull
  public final TextView sexButton;

  /**
   * Looked up last, after normalGroup and all the fields inside it have been found.
   */
  @NonNull
  public final LinearLayout strangeGroup;

  /**
   * Takes the nested TitleBarViewBinding rather than a View for titleBar; the argument order must
   * match the call in bind.
   */
  public FragmentSettingBabyInfoBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull TitleBarViewBinding titleBar, @NonNull ShapeableImageView babyImg,
      @NonNull ImageView strangeIcon, @NonNull LinearLayout normalGroup,
      @NonNull EditText editChineseName, @NonNull FrameLayout clearChineseButton,
      @NonNull ImageView clearChineseIcon, @NonNull EditText editEnglishName,
      @NonNull FrameLayout clearEnglishButton, @NonNull ImageView clearEnglishIcon,
      @NonNull BabyTextView sexMaleText, @NonNull BabyTextView sexFemaleText,
      @NonNull TextView boyHint, @NonNull TextView girlHint, @NonNull TextView sexButton,
      @NonNull LinearLayout strangeGroup) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.babyImg = babyImg;
    this.strangeIcon = strangeIcon;
    this.normalGroup = normalGroup;
    this.editChineseName = editChineseName;
    this.clearChineseButton = clearChineseButton;
    this.clearChineseIcon = clearChineseIcon;
    this.editEnglishName = editEnglishName;
    this.clearEnglishButton = clearEnglishButton;
    this.clearEnglishIcon = clearEnglishIcon;
    this.sexMaleText = sexMaleText;
    this.sexFemaleText = sexFemaleText;
    this.boyHint = boyHint;
    this.girlHint = girlHint;
    this.sexButton = sexButton;
    this.strangeGroup = strangeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; attachToParent true requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_baby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBabyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the first missing id for the message below.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the title bar's own binding class takes over from here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before baby_img is looked up; any exception thrown inside
      // TitleBarViewBinding.bind is not caught here and leaves this method directly, without this
      // file's message.
      TitleBarViewBinding binding_titleBar = TitleBarViewBinding.bind(titleBar);

      id = R.id.baby_img;
      ShapeableImageView babyImg = ViewBindings.findChildViewById(rootView, id);
      if (babyImg == null) {
        break missingId;
      }

      id = R.id.strange_icon;
      ImageView strangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (strangeIcon == null) {
        break missingId;
      }

      id = R.id.normal_group;
      LinearLayout normalGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      // Example: if everything up to normal_group is found but edit_chinese_name is missing, the
      // block breaks here and the message names edit_chinese_name.
      id = R.id.edit_chinese_name;
      EditText editChineseName = ViewBindings.findChildViewById(rootView, id);
      if (editChineseName == null) {
        break missingId;
      }

      id = R.id.clear_chinese_button;
      FrameLayout clearChineseButton = ViewBindings.findChildViewById(rootView, id);
      if (clearChineseButton == null) {
        break missingId;
      }

      id = R.id.clear_chinese_icon;
      ImageView clearChineseIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearChineseIcon == null) {
        break missingId;
      }

      id = R.id.edit_english_name;
      EditText editEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (editEnglishName == null) {
        break missingId;
      }

      id = R.id.clear_english_button;
      FrameLayout clearEnglishButton = ViewBindings.findChildViewById(rootView, id);
      if (clearEnglishButton == null) {
        break missingId;
      }

      id = R.id.clear_english_icon;
      ImageView clearEnglishIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearEnglishIcon == null) {
        break missingId;
      }

      // sex_male_text and sex_female_text are checked in this order, so when both are absent only
      // sex_male_text is reported.
      id = R.id.sex_male_text;
      BabyTextView sexMaleText = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleText == null) {
        break missingId;
      }

      id = R.id.sex_female_text;
      BabyTextView sexFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleText == null) {
        break missingId;
      }

      id = R.id.boy_hint;
      TextView boyHint = ViewBindings.findChildViewById(rootView, id);
      if (boyHint == null) {
        break missingId;
      }

      id = R.id.girl_hint;
      TextView girlHint = ViewBindings.findChildViewById(rootView, id);
      if (girlHint == null) {
        break missingId;
      }

      id = R.id.sex_button;
      TextView sexButton = ViewBindings.findChildViewById(rootView, id);
      if (sexButton == null) {
        break missingId;
      }

      // The last lookup; once it succeeds only the root cast below can still fail.
      id = R.id.strange_group;
      LinearLayout strangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (strangeGroup == null) {
        break missingId;
      }

      // Passes binding_titleBar, not the raw title_bar view; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new FragmentSettingBabyInfoBinding((LinearLayout) rootView, statusView,
          binding_titleBar, babyImg, strangeIcon, normalGroup, editChineseName, clearChineseButton,
          clearChineseIcon, editEnglishName, clearEnglishButton, clearEnglishIcon, sexMaleText,
          sexFemaleText, boyHint, girlHint, sexButton, strangeGroup);
    }
    // Reached only through a break, so getResourceName receives the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
