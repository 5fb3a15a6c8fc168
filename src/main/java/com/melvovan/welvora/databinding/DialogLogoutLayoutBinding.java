/*
 * Holds the two container layouts and the cancel text of R.layout.dialog_logout_layout. inflate
 * builds the tree and hands the root to bind. bind requires all three children and throws on the
 * first it cannot find, so a returned binding never has a missing view.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogLogoutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final BabyTextView cancelTxt;

  @NonNull
  public final LinearLayout secondContainer;

  public DialogLogoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull BabyTextView cancelTxt,
      @NonNull LinearLayout secondContainer) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.cancelTxt = cancelTxt;
    this.secondContainer = secondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root, not the parent, comes back for bind. Adding to the parent is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run first_container, cancel_txt, second_container, with id updated before each. If
    // only second_container is missing, the first two lookups succeed and the exception names
    // second_container.
    missingId: {
      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      BabyTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here even though every
      // child was found.
      return new DialogLogoutLayoutBinding((LinearLayout) rootView, firstContainer, cancelTxt,
          secondContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
