/*
 * Gives typed access to the item_questionnaire_style2 layout: a ConstraintLayout root with title
 * and describe texts, a TextInputEditText, an ImageView and a Group. inflate creates the tree and
 * passes it to bind, which looks the children up by id. bind either returns a filled instance or
 * throws a NullPointerException naming the first id not found.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melvovan.welvora.common.view.BabyTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

/**
 * Holds the root and every view of the row.
 */
public final class ItemQuestionnaireStyle2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView describeText;

  /**
   * Hiding or showing this Group changes the visibility of every view it references in the layout.
   */
  @NonNull
  public final Group describeGroup;

  /**
   * A Material TextInputEditText, which is an EditText, so its text is read and set through the
   * usual EditText methods.
   */
  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BabyTextView titleText;

  /**
   * Arguments are positional. describeText and titleText share a type, so swapping them still compiles.
   */
  public ItemQuestionnaireStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView describeText, @NonNull Group describeGroup,
      @NonNull TextInputEditText answerInput, @NonNull ImageView image,
      @NonNull BabyTextView titleText) {
    this.rootView = rootView;
    this.describeText = describeText;
    this.describeGroup = describeGroup;
    this.answerInput = answerInput;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root; addView then attaches it only on
    // request.
    View root = inflater.inflate(R.layout.item_questionnaire_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run title_text, describe_text, answer_input, image, describe_group. That order,
      // not the constructor's, decides which id is reported when several are missing; with both
      // title_text and image absent, the message names title_text.
      id = R.id.title_text;
      BabyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.describe_text;
      BabyTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.answer_input;
      TextInputEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.describe_group;
      Group describeGroup = ViewBindings.findChildViewById(rootView, id);
      if (describeGroup == null) {
        break missingId;
      }

      // Reorders the found views into constructor order: titleText, looked up first, is passed
      // last.
      return new ItemQuestionnaireStyle2Binding((ConstraintLayout) rootView, describeText,
          describeGroup, answerInput, image, titleText);
    }
    // getResourceName gives the full name of the failing id, such as one ending in
    // id/answer_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
