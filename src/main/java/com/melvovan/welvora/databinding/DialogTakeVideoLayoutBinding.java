/*
 * Binds the dialog_take_video_layout layout, a LinearLayout root with the TextViews video, record
 * and cancel. The inflate overloads create the tree and end in bind. bind resolves the three ids
 * in that order and either builds the instance or throws, so it never returns a binding with a
 * null view.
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

public final class DialogTakeVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView video;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView cancel;

  public DialogTakeVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView video,
      @NonNull TextView record, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.video = video;
    this.record = record;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_take_video_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only here. attachToParent true with a null parent throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      // cancel is looked up last, so it is reported missing only when video and record were both
      // found.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received a view that is not a
      // LinearLayout.
      return new DialogTakeVideoLayoutBinding((LinearLayout) rootView, video, record, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
