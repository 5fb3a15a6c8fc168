/*
 * Turns appointment_fragment_list_layout into a typed holder. inflate builds the view tree and
 * passes its root to bind, which finds the RecyclerView c and TextView b beneath it and stores
 * them with the FrameLayout root. A missing child makes bind throw, so a returned holder always
 * has every field set.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class AppointmentFragmentListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final TextView b;

  public AppointmentFragmentListLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView c, @NonNull TextView b) {
    this.rootLayout = rootLayout;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppointmentFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout's own root instead of
    // parent, and bind needs that root. Here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.appointment_fragment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentFragmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      RecyclerView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      return new AppointmentFragmentListLayoutBinding((FrameLayout) rootView, c, b);
    }
    // id still holds the lookup that failed, so the message names that resource. For example, if c
    // is found but b is not, the name ends in id/b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
