/*
 * Binds an item_family_connection_reply_teacher_layout tree to an ImageView and two TextViews
 * under a LinearLayout root, with the same ids and field types as the parents reply binding.
 * inflate always funnels into bind, which returns an instance with all three views set or throws
 * an exception naming the first absent id.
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

public final class ItemFamilyConnectionReplyTeacherLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  public ItemFamilyConnectionReplyTeacherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headImg, @NonNull TextView tvTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyConnectionReplyTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyConnectionReplyTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and returns the item root unattached.
    // The following addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_connection_reply_teacher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyConnectionReplyTeacherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first miss. If head_img is absent, neither tv_time nor tv_content is
    // searched, and the exception names head_img because id still holds it.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after all
      // three lookups have succeeded.
      return new ItemFamilyConnectionReplyTeacherLayoutBinding((LinearLayout) rootView, headImg,
          tvTime, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
