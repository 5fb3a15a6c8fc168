/*
 * Binds R.layout.dialog_discuss_appoint_layout: a LinearLayout root with eight required children,
 * namely two ImageViews, three of the project's own RatingBar views, an EditText and two
 * TextViews. Both inflate overloads end in bind, which searches the tree for each id in a fixed
 * order. bind creates the binding only if every lookup returns a view; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.RatingBar;

public final class DialogDiscussAppointLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * RatingBar here is com.melvovan.welvora.common.view.RatingBar, not android.widget.RatingBar, so
   * the views at rb_score1 to rb_score3 must be of that class, or the lookup's cast fails.
   */
  @NonNull
  public final RatingBar rbScore1;

  @NonNull
  public final RatingBar rbScore2;

  @NonNull
  public final RatingBar rbScore3;

  /**
   * The only editable field in this binding. Whatever is typed in it lives on the view itself; the
   * binding stores only the reference.
   */
  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView hintImg;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView submitBtn;

  public DialogDiscussAppointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull RatingBar rbScore1, @NonNull RatingBar rbScore2,
      @NonNull RatingBar rbScore3, @NonNull EditText editView, @NonNull ImageView hintImg,
      @NonNull TextView cancelBtn, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.rbScore1 = rbScore1;
    this.rbScore2 = rbScore2;
    this.rbScore3 = rbScore3;
    this.editView = editView;
    this.hintImg = hintImg;
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussAppointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussAppointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects layout parameters during inflation. The root is attached below when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_discuss_appoint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussAppointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close_img, rb_score1, rb_score2, rb_score3, edit_view, hint_img, cancel_btn,
    // submit_btn. For example, if rb_score2 is absent, the error names rb_score2 and nothing after
    // it is checked.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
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

      id = R.id.edit_view;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.hint_img;
      ImageView hintImg = ViewBindings.findChildViewById(rootView, id);
      if (hintImg == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only with all eight views found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogDiscussAppointLayoutBinding((LinearLayout) rootView, closeImg, rbScore1,
          rbScore2, rbScore3, editView, hintImg, cancelBtn, submitBtn);
    }
    // Reports the missing child by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
