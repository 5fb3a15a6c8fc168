/*
 * Holds typed references to the fragment_family_connection_reply_layout layout, whose LinearLayout
 * root holds a content section with a title and body text and a reply section with a title and a
 * RecyclerView. The inflate overloads produce a root and delegate to bind. bind resolves all six
 * children by id before it calls the constructor. If any child is absent, bind throws instead of
 * returning an object with null fields, so every field of a returned instance is non-null.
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

public final class FragmentFamilyConnectionReplyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final RecyclerView rvReply;

  public FragmentFamilyConnectionReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvContent, @NonNull LinearLayout llReply, @NonNull TextView tvReplyTitle,
      @NonNull RecyclerView rvReply) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContentTitle = tvContentTitle;
    this.tvContent = tvContent;
    this.llReply = llReply;
    this.tvReplyTitle = tvReplyTitle;
    this.rvReply = rvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyConnectionReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller gets a detached root with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyConnectionReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view; the conditional addView does that, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_family_connection_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyConnectionReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on a break, it names the first missing child; for
    // example, with ll_content and tv_content_title present but tv_content absent, the error names
    // tv_content and ll_reply, tv_reply_title and rv_reply are never searched.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new FragmentFamilyConnectionReplyLayoutBinding((LinearLayout) rootView, llContent,
          tvContentTitle, tvContent, llReply, tvReplyTitle, rvReply);
    }
    // Converts the failing int id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
