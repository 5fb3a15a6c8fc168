/*
 * Binds a test layout whose LinearLayout root holds a single button, btn0, and fails with that
 * id's name if the button is absent.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityTest0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btn0;

  public ActivityTest0Binding(@NonNull LinearLayout rootLayout, @NonNull Button btn0) {
    this.rootLayout = rootLayout;
    this.btn0 = btn0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to the constructor; the holder never creates views of its own.
    return rootLayout;
  }

  @NonNull
  public static ActivityTest0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means bind always gets the layout's own root; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_test0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any failure here always reports btn0.
      id = R.id.btn0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or the cast throws.
      return new ActivityTest0Binding((LinearLayout) rootView, btn0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
