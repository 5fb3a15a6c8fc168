/*
 * Gives typed access to the activity_login layout: the agreement text and the title bar. The title
 * bar is wrapped in its own TitleBarViewBinding instead of being exposed as a plain view. bind
 * resolves both by id and throws naming the first absent one; the root is cast to LinearLayout.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding over the title_bar subtree, built in bind from the view found under that id.
   */
  @NonNull
  public final TitleBarViewBinding titleBar;

  @NonNull
  public final TextView agreementText;

  public ActivityLoginBinding(@NonNull LinearLayout rootLayout,
      @NonNull TitleBarViewBinding titleBar, @NonNull TextView agreementText) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Created before agreement_text is looked up, so any exception from TitleBarViewBinding.bind
      // leaves this method before the second lookup runs.
      TitleBarViewBinding binding_titleBar = TitleBarViewBinding.bind(titleBar);

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, binding_titleBar, agreementText);
    }
    // id is R.id.title_bar or R.id.agreement_text, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
