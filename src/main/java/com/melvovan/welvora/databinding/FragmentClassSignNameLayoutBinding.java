/*
 * Holds typed references to the seven required children of the fragment_class_sign_name_layout
 * layout under its LinearLayout root. These are close texts at the top and bottom, a hint text, an
 * ImageView, a DrawNameView, a clear text and a submit LinearLayout. The inflate overloads create
 * the views and hand the root to bind, while bind alone can wrap a root inflated elsewhere. An
 * instance exists only if all seven views were found. The first missing one, in lookup order, is
 * reported by resource name through a NullPointerException.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.DrawNameView;

public final class FragmentClassSignNameLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView signHintText;

  @NonNull
  public final ImageView historyImg;

  @NonNull
  public final DrawNameView drawNameView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView bottomCloseText;

  public FragmentClassSignNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeText, @NonNull TextView signHintText, @NonNull ImageView historyImg,
      @NonNull DrawNameView drawNameView, @NonNull TextView clearText,
      @NonNull LinearLayout submitLayout, @NonNull TextView bottomCloseText) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.signHintText = signHintText;
    this.historyImg = historyImg;
    this.drawNameView = drawNameView;
    this.clearText = clearText;
    this.submitLayout = submitLayout;
    this.bottomCloseText = bottomCloseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassSignNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassSignNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps control of attaching here; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_class_sign_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassSignNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call; because id
    // is assigned before each search, the value left in it after a break is the id that failed,
    // for example R.id.draw_name_view when the earlier three views are present but the
    // DrawNameView is not.
    missingId: {
      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.sign_hint_text;
      TextView signHintText = ViewBindings.findChildViewById(rootView, id);
      if (signHintText == null) {
        break missingId;
      }

      id = R.id.history_img;
      ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
      if (historyImg == null) {
        break missingId;
      }

      id = R.id.draw_name_view;
      DrawNameView drawNameView = ViewBindings.findChildViewById(rootView, id);
      if (drawNameView == null) {
        break missingId;
      }

      id = R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.bottom_close_text;
      TextView bottomCloseText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloseText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a LinearLayout root; the children
      // are passed in the same order the constructor declares them.
      return new FragmentClassSignNameLayoutBinding((LinearLayout) rootView, closeText,
          signHintText, historyImg, drawNameView, clearText, submitLayout, bottomCloseText);
    }
    // Reached only through a break, so id always holds a real lookup id here rather than an unset
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
