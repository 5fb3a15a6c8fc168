/*
 * Keeps final references to the views of fragment_task_detail_input_text2_layout, whose root is a
 * LinearLayout, so callers need not search by ID. inflate creates the tree and passes its root to
 * bind. bind resolves the six children in a fixed order and builds the binding only if all exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentTaskDetailInputText2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final LinearLayout sendLayout;

  /**
   * Assigns the given views with no checks; bind is the path that guarantees each one is non-null.
   */
  public FragmentTaskDetailInputText2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull EditText editView,
      @NonNull TextView hintView, @NonNull LinearLayout iconGroup,
      @NonNull LinearLayout sendLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.editView = editView;
    this.hintView = hintView;
    this.iconGroup = iconGroup;
    this.sendLayout = sendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailInputText2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailInputText2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_task_detail_input_text2_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailInputText2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the missing view's ID.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      // The lookup's result type is inferred from this variable, so a view with this ID that is
      // not an EditText causes a ClassCastException at this assignment rather than a null.
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.icon_group;
      LinearLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      return new FragmentTaskDetailInputText2LayoutBinding((LinearLayout) rootView, cancelView,
          confirmView, editView, hintView, iconGroup, sendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
