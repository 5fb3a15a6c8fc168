/*
 * Holds typed references to five required children of the fragment_help_search_layout layout under
 * a LinearLayout root. Each field is named exactly like the resource id it is looked up by. The
 * inflate overloads create the tree and pass the root to bind, which searches for the ids in the
 * order e, f, c, b, d. The constructor takes the views in that same order. If any lookup fails,
 * bind throws with the missing id's resource name instead of returning.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.emptyView.EmptyView;

public final class FragmentHelpSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final TextView f;

  @NonNull
  public final EmptyView c;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final RecyclerView d;

  public FragmentHelpSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout e,
      @NonNull TextView f, @NonNull EmptyView c, @NonNull LinearLayout b, @NonNull RecyclerView d) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
    this.c = c;
    this.b = b;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the later addView runs
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search order e, f, c, b, d decides which id is reported when several are missing; if
    // both c and d are absent, id holds R.id.c at the break because the d lookup never runs.
    missingId: {
      id = R.id.e;
      LinearLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.c;
      EmptyView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The argument order must match the constructor signature, which is not alphabetical; the
      // root cast rejects any non-LinearLayout root with ClassCastException.
      return new FragmentHelpSearchLayoutBinding((LinearLayout) rootView, e, f, c, b, d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
