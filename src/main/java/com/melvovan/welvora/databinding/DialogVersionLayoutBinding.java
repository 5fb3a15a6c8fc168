/*
 * Binds the dialog_version_layout layout, exposing the LinearLayout root, the ImageView closeImg
 * and three BabyTextView children. Callers get an instance from inflate, which inflates the layout
 * detached and passes its root to bind, or they call bind on a root they already have. bind finds
 * each child under the root once, so later access through the fields needs no search.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogVersionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final BabyTextView explainTxt;

  @NonNull
  public final BabyTextView updateTxt;

  @NonNull
  public final BabyTextView versionTxt;

  public DialogVersionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull BabyTextView explainTxt, @NonNull BabyTextView updateTxt,
      @NonNull BabyTextView versionTxt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.explainTxt = explainTxt;
    this.updateTxt = updateTxt;
    this.versionTxt = versionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. The inflater is told
    // not to attach, so it returns the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go closeImg, explainTxt, updateTxt, then versionTxt. The first one not found
    // ends the block, and id still holds its value for the message below.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.explain_txt;
      BabyTextView explainTxt = ViewBindings.findChildViewById(rootView, id);
      if (explainTxt == null) {
        break missingId;
      }

      id = R.id.update_txt;
      BabyTextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      id = R.id.version_txt;
      BabyTextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      return new DialogVersionLayoutBinding((LinearLayout) rootView, closeImg, explainTxt,
          updateTxt, versionTxt);
    }
    // For example, if close_img is absent, the message names a resource ending in id/close_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
