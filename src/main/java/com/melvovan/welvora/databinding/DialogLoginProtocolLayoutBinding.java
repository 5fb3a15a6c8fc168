/*
 * Binds R.layout.dialog_login_protocol_layout, whose root is a RelativeLayout, to typed fields for
 * an action row, its text and a protocol text. inflate produces the root and calls bind. bind
 * needs all three children present and otherwise throws, naming the first missing one.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogLoginProtocolLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final BabyTextView actionTxt;

  @NonNull
  public final BabyTextView protocolTxt;

  public DialogLoginProtocolLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull BabyTextView actionTxt,
      @NonNull BabyTextView protocolTxt) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionTxt = actionTxt;
    this.protocolTxt = protocolTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the layout's own root, which bind and the
    // RelativeLayout cast depend on. Attaching to the parent, when requested, follows separately.
    View root = inflater.inflate(R.layout.dialog_login_protocol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginProtocolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action_layout, action_txt, protocol_txt, and id tracks the current one. When
    // action_txt and protocol_txt are both absent, the exception names action_txt.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_txt;
      BabyTextView actionTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionTxt == null) {
        break missingId;
      }

      id = R.id.protocol_txt;
      BabyTextView protocolTxt = ViewBindings.findChildViewById(rootView, id);
      if (protocolTxt == null) {
        break missingId;
      }

      // Only reached with all three children found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogLoginProtocolLayoutBinding((RelativeLayout) rootView, actionLayout,
          actionTxt, protocolTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
