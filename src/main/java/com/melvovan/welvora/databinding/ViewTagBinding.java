/*
 * Binds the tag layout, whose root is itself a TextView. Inflate builds the view and passes it to
 * bind. Bind exposes that single TextView both as rootView and as tagTv.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagTv;

  public ViewTagBinding(@NonNull TextView rootView,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the explicit addView attaches the view only when the
    // flag is true.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // The tag text view is the root, not a child, so no lookup can fail. A root that is not a
    // TextView raises ClassCastException instead.
    TextView tagTv = (TextView) rootView;
    // rootView and tagTv refer to the same instance, so changing one changes the view seen through
    // the other.
    return new ViewTagBinding((TextView) rootView, tagTv);
  }
}
