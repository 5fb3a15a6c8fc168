/*
 * Holds final references to eight views of fragment_task_general_reply_comment_layout under a
 * LinearLayout root, among them an EditText and a Media3 DefaultTimeBar. inflate creates the tree
 * and hands its root to bind. bind finds each child by ID in declaration order and calls the
 * constructor only if all are present; otherwise it throws a NullPointerException naming the first
 * missing resource.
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
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentTaskGeneralReplyCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView discardTxt;

  @NonNull
  public final TextView confirmTxt;

  @NonNull
  public final EditText contentEditTxt;

  @NonNull
  public final TextView photoUrlTxt;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView positionTxt;

  @NonNull
  public final DefaultTimeBar timeBar;

  /**
   * Assigns the views as given, with no null or type checks of its own.
   */
  public FragmentTaskGeneralReplyCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull TextView discardTxt, @NonNull TextView confirmTxt,
      @NonNull EditText contentEditTxt, @NonNull TextView photoUrlTxt, @NonNull ImageView playImg,
      @NonNull TextView positionTxt, @NonNull DefaultTimeBar timeBar) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.discardTxt = discardTxt;
    this.confirmTxt = confirmTxt;
    this.contentEditTxt = contentEditTxt;
    this.photoUrlTxt = photoUrlTxt;
    this.playImg = playImg;
    this.positionTxt = positionTxt;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskGeneralReplyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskGeneralReplyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while keeping this layout's
    // root as the return value for bind.
    View root = inflater.inflate(R.layout.fragment_task_general_reply_comment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskGeneralReplyCommentLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.discard_txt;
      TextView discardTxt = ViewBindings.findChildViewById(rootView, id);
      if (discardTxt == null) {
        break missingId;
      }

      id = R.id.confirm_txt;
      TextView confirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmTxt == null) {
        break missingId;
      }

      id = R.id.content_edit_txt;
      EditText contentEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentEditTxt == null) {
        break missingId;
      }

      id = R.id.photo_url_txt;
      TextView photoUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (photoUrlTxt == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.position_txt;
      TextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.time_bar;
      // The lookup's generic result is cast to DefaultTimeBar by this assignment, so a view of
      // another class under time_bar throws ClassCastException rather than reaching the null
      // check.
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      return new FragmentTaskGeneralReplyCommentLayoutBinding((LinearLayout) rootView, cancelImg,
          discardTxt, confirmTxt, contentEditTxt, photoUrlTxt, playImg, positionTxt, timeBar);
    }
    // Example: if content_edit_txt is missing, id equals R.id.content_edit_txt and the message is
    // thrown with its package:type/name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
