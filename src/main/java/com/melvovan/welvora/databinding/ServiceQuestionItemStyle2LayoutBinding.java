/*
 * Binds the second-style question-item layout, a LinearLayout root with one BabyTextView child.
 * Inflation and binding go through the same path: inflate builds the tree, and bind resolves the
 * text view or fails with the missing view's resource name.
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

public final class ServiceQuestionItemStyle2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView textView;

  public ServiceQuestionItemStyle2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceQuestionItemStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceQuestionItemStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attach is false. The addView below then performs
    // the attaching, keeping the returned root as the inflated item.
    View root = inflater.inflate(R.layout.service_question_item_style2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceQuestionItemStyle2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block. Control then falls through to the throw
    // with id naming the absent view.
    missingId: {
      id = R.id.text_view;
      BabyTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails with
      // ClassCastException.
      return new ServiceQuestionItemStyle2LayoutBinding((LinearLayout) rootView,
          textView);
    }
    // The resource name in the message lets a mismatch between layout and binding be traced, for
    // example "…:id/text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
