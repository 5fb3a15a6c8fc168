/*
 * Keeps final references to the views of the fragment_task_detail_input_audio_layout layout, whose
 * root is a LinearLayout, so callers reach them without repeated ID searches. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up all seven children by ID
 * and calls the constructor only when none is missing; otherwise it throws a NullPointerException
 * naming the absent resource.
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

public final class FragmentTaskDetailInputAudioLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView e;

  public FragmentTaskDetailInputAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView b, @NonNull TextView f, @NonNull LinearLayout g, @NonNull LinearLayout h,
      @NonNull ImageView d, @NonNull TextView c, @NonNull TextView e) {
    this.rootView = rootView;
    this.b = b;
    this.f = f;
    this.g = g;
    this.h = h;
    this.d = d;
    this.c = c;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailInputAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailInputAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, because the inflater would
    // otherwise return the parent rather than this layout's root; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_task_detail_input_audio_layout, parent, false);
    if (attachToParent) {
      // attachToParent true therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailInputAudioLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the ID that came back null.
    int id;
    missingId: {
      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      LinearLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only once every lookup has succeeded.
      return new FragmentTaskDetailInputAudioLayoutBinding((LinearLayout) rootView, b, f, g, h, d,
          c, e);
    }
    // Example: if the third lookup fails, id still holds that third ID, and getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
