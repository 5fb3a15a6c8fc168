/*
 * Gives typed access to the five required children of the questionnaire_style_head_item layout: an
 * image and four text views. inflate creates the tree from the layout and passes its root to bind,
 * which looks the children up in the order image, name, time, title, content. Only when all five
 * are found does it build the binding around the root, cast to ConstraintLayout. The first missing
 * child ends the search, and its resource name goes into a NullPointerException.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class QuestionnaireStyleHeadItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BabyTextView name;

  @NonNull
  public final BabyTextView time;

  @NonNull
  public final BabyTextView title;

  @NonNull
  public final BabyTextView content;

  public QuestionnaireStyleHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image,
      @NonNull BabyTextView name,
      @NonNull BabyTextView time,
      @NonNull BabyTextView title,
      @NonNull BabyTextView content) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.time = time;
    this.title = title;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireStyleHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent-derived layout params, so the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireStyleHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionnaire_style_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireStyleHeadItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      BabyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      BabyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      BabyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      BabyTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only with all five children non-null; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new QuestionnaireStyleHeadItemBinding((ConstraintLayout) rootView,
          image,
          name,
          time,
          title,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
