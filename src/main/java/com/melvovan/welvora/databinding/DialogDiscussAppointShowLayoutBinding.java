/*
 * Binds R.layout.dialog_discuss_appoint_show_layout: a LinearLayout root with an ImageView, three
 * of the project's RatingBar views and a TextView, all required. inflate creates the tree and
 * delegates to bind, which resolves the five children in order and throws on the first that is
 * absent. Construction happens only with the full set.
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
import com.melvovan.welvora.common.view.RatingBar;

public final class DialogDiscussAppointShowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The rb_score1 to rb_score3 ids also appear in the discuss appoint layout. Lookup only searches
   * under the given root, so each binding gets the views of its own tree.
   */
  @NonNull
  public final RatingBar rbScore1;

  @NonNull
  public final RatingBar rbScore2;

  @NonNull
  public final RatingBar rbScore3;

  /**
   * A TextView under tv_remark, where the discuss appoint layout uses an EditText under edit_view;
   * this binding exposes no editable field.
   */
  @NonNull
  public final TextView tvRemark;

  public DialogDiscussAppointShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RatingBar rbScore1, @NonNull RatingBar rbScore2,
      @NonNull RatingBar rbScore3, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbScore1 = rbScore1;
    this.rbScore2 = rbScore2;
    this.rbScore3 = rbScore3;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussAppointShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussAppointShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout parameters; attaching waits for the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_discuss_appoint_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussAppointShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With ivClose present and tv_remark absent, every RatingBar is still found first, and the
    // block breaks with id set to R.id.tv_remark.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_score1;
      RatingBar rbScore1 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore1 == null) {
        break missingId;
      }

      id = R.id.rb_score2;
      RatingBar rbScore2 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore2 == null) {
        break missingId;
      }

      id = R.id.rb_score3;
      RatingBar rbScore3 = ViewBindings.findChildViewById(rootView, id);
      if (rbScore3 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class throws ClassCastException here.
      return new DialogDiscussAppointShowLayoutBinding((LinearLayout) rootView, ivClose, rbScore1,
          rbScore2, rbScore3, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
