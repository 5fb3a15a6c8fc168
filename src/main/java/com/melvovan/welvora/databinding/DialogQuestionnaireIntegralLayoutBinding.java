/*
 * Holds direct references to the LinearLayout root and three TextView children of the
 * dialog_questionnaire_integral_layout layout, so callers look each view up only once. Both
 * inflate overloads end in bind, and bind can also wrap a root inflated elsewhere. Since bind
 * either finds every child or throws, an instance returned by inflate or bind never holds a
 * missing view.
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

public final class DialogQuestionnaireIntegralLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView closeButton;

  public DialogQuestionnaireIntegralLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView integralText, @NonNull TextView actionButton,
      @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.integralText = integralText;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionnaireIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionnaireIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout parameters for the root, and attaching is left
    // to the next step. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_questionnaire_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionnaireIntegralLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view, in this order,
    // that is absent, and the code below reports that one.
    missingId: {
      id = R.id.integral_text;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogQuestionnaireIntegralLayoutBinding((LinearLayout) rootView, integralText,
          actionButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
