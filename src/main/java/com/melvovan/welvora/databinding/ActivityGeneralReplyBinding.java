/*
 * Binds R.layout.activity_general_reply: the inflate overloads create the tree and pass its root
 * to bind, which finds eleven child views by ID in a fixed order and stores them, with the root,
 * in final fields. Lookups stop at the first missing view, and the exception names that view's ID.
 * When every view is found, the root is cast to LinearLayout, so a root of another type fails with
 * ClassCastException instead.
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

public final class ActivityGeneralReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout actionGroup;

  @NonNull
  public final LinearLayout replyGroup;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final LinearLayout sendGroup;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View keyboardSpaceView;

  /**
   * Takes views that are already found and does no lookup or check of its own, so any caller other
   * than bind must pass the right views in the right order.
   */
  public ActivityGeneralReplyBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull LinearLayout actionGroup, @NonNull LinearLayout replyGroup,
      @NonNull ImageView ivReply, @NonNull ImageView ivLike, @NonNull TextView tvLikeCount,
      @NonNull TextView tvCommentCount, @NonNull LinearLayout sendGroup, @NonNull EditText etReply,
      @NonNull TextView tvSend, @NonNull View keyboardSpaceView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.actionGroup = actionGroup;
    this.replyGroup = replyGroup;
    this.ivReply = ivReply;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.sendGroup = sendGroup;
    this.etReply = etReply;
    this.tvSend = tvSend;
    this.keyboardSpaceView = keyboardSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGeneralReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is built without parent layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens on the next line, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_general_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still set to the ID it was looking for.
    missingId: {
      id = R.id.status_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. In that case the bind fails on this first lookup.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.action_group;
      LinearLayout actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.reply_group;
      LinearLayout replyGroup = ViewBindings.findChildViewById(rootView, id);
      if (replyGroup == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.send_group;
      LinearLayout sendGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendGroup == null) {
        break missingId;
      }

      id = R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.keyboard_space_view;
      View keyboardSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpaceView == null) {
        break missingId;
      }

      return new ActivityGeneralReplyBinding((LinearLayout) rootView, statusView, actionGroup,
          replyGroup, ivReply, ivLike, tvLikeCount, tvCommentCount, sendGroup, etReply, tvSend,
          keyboardSpaceView);
    }
    // getResourceName turns the int ID back into a package:id/name string. For example, a tree
    // without tv_send reports the tv_send entry, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
