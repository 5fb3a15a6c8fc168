/*
 * Holds typed references to the four children of the fragment_class_sign_name_history_layout
 * layout under its ConstraintLayout root: a round CircleImageView from the hdodenhof library, an
 * ImageView and two BabyTextView labels. Both inflate overloads funnel into bind, which checks
 * that every required child exists before building the object. A missing child stops construction
 * with an exception that names its resource.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentClassSignNameHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView historyImg;

  @NonNull
  public final BabyTextView nameText;

  @NonNull
  public final BabyTextView timeText;

  public FragmentClassSignNameHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImg, @NonNull ImageView historyImg,
      @NonNull BabyTextView nameText, @NonNull BabyTextView timeText) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.historyImg = historyImg;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassSignNameHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassSignNameHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that parent only supplies layout params; the
    // explicit addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_sign_name_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassSignNameHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run headImg, historyImg, nameText, timeText, and id is updated before each one; if
    // only timeText is absent, the first three succeed, then id still holds R.id.timeText when the
    // break jumps to the throw below.
    missingId: {
      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.historyImg;
      ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
      if (historyImg == null) {
        break missingId;
      }

      id = R.id.nameText;
      BabyTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      BabyTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another type is rejected with
      // ClassCastException.
      return new FragmentClassSignNameHistoryLayoutBinding((ConstraintLayout) rootView, headImg,
          historyImg, nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
