/*
 * Binds the title-bar layout, whose root is a RelativeLayout containing an ImageView and a
 * BabyTextView. Inflate builds the tree and calls bind. Bind resolves image_view, then title_text,
 * and throws for the first one missing. containerLayout is not a separate child; it is the root
 * itself, cast to RelativeLayout.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class TitleBarViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Points to the same object as rootView, set in bind from the root cast.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BabyTextView titleText;

  /**
   * The parameter order (imageView before containerLayout) differs from the field declaration
   * order, so callers of this constructor must follow the parameter list.
   */
  public TitleBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout containerLayout,
      @NonNull BabyTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_view is checked first. If both children are missing, the error names image_view.
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed here: the container is the root view, so it can never be missing, and
      // it fails only by ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.title_text;
      BabyTextView titleText = (BabyTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both rootView and containerLayout receive the same root instance.
      return new TitleBarViewBinding((RelativeLayout) rootView, imageView, containerLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens through the addView below, so bind
    // always receives the title bar's root.
    View root = inflater.inflate(R.layout.title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
