/*
 * Holds typed references to the views of the fragment_class_reply_detail_list_layout layout, whose
 * root is a LinearLayout with a like row, a reply group and a comment list. Callers either inflate
 * a fresh copy through one of the inflate overloads, both of which end in bind, or call bind on a
 * root that is already inflated. bind looks up all six required children by id and builds the
 * object only when every one is present. Otherwise it throws with the resource name of the first
 * id that was not found. The fields are final, so an instance keeps pointing at the same views for
 * its whole life.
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

public final class FragmentClassReplyDetailListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLikeNames;

  @NonNull
  public final LinearLayout groupReply;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final RecyclerView rvComment;

  public FragmentClassReplyDetailListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLike, @NonNull TextView tvLikeNames, @NonNull LinearLayout groupReply,
      @NonNull LinearLayout llComment, @NonNull TextView tvCommentTitle,
      @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.llLike = llLike;
    this.tvLikeNames = tvLikeNames;
    this.groupReply = groupReply;
    this.llComment = llComment;
    this.tvCommentTitle = tvCommentTitle;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassReplyDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassReplyDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params from
    // parent, while the add below happens only when asked; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_class_reply_detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassReplyDetailListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first missing
    // view; for example, if ll_like is found but tv_like_names is not, the error names
    // tv_like_names and the later lookups are skipped.
    missingId: {
      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like_names;
      TextView tvLikeNames = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNames == null) {
        break missingId;
      }

      id = R.id.group_reply;
      LinearLayout groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding any other view type throws
      // ClassCastException here, even when all children were found.
      return new FragmentClassReplyDetailListLayoutBinding((LinearLayout) rootView, llLike,
          tvLikeNames, groupReply, llComment, tvCommentTitle, rvComment);
    }
    // getResourceName turns the saved int id into its package:type/entry name, which is readable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
