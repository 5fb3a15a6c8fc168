/*
 * Gives typed access to the views of the activity_language layout. inflate builds the tree from
 * that layout, optionally adds it to a parent, and hands the root to bind. bind looks up seven
 * required children by id in a fixed order. It either returns a binding holding all of them or
 * throws naming the first id it could not find. The root must be a LinearLayout because bind casts
 * it. Every field is final and refers to a view inside the tree that getRoot returns, so changes
 * made through a field show on screen.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlZh;

  @NonNull
  public final ImageView ivCheckZh;

  @NonNull
  public final RelativeLayout rlZhTw;

  @NonNull
  public final ImageView ivCheckZhTw;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the references as passed without checking them; bind is the path that ensures each one
   * is non-null and belongs to the same tree.
   */
  public ActivityLanguageBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlZh, @NonNull ImageView ivCheckZh,
      @NonNull RelativeLayout rlZhTw, @NonNull ImageView ivCheckZhTw, @NonNull TextView tvConfirm) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.rlZh = rlZh;
    this.ivCheckZh = ivCheckZh;
    this.rlZhTw = rlZhTw;
    this.ivCheckZhTw = ivCheckZhTw;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root LayoutParams from it.
    // attachToRoot stays false and attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the id just tried, so the exception
    // below names the first absent view. For example, with rl_zh absent, id is R.id.rl_zh and
    // rl_zh_tw is never searched.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_zh;
      RelativeLayout rlZh = ViewBindings.findChildViewById(rootView, id);
      if (rlZh == null) {
        break missingId;
      }

      id = R.id.iv_check_zh;
      ImageView ivCheckZh = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckZh == null) {
        break missingId;
      }

      id = R.id.rl_zh_tw;
      RelativeLayout rlZhTw = ViewBindings.findChildViewById(rootView, id);
      if (rlZhTw == null) {
        break missingId;
      }

      id = R.id.iv_check_zh_tw;
      ImageView ivCheckZhTw = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckZhTw == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, statusView, ivBack, rlZh,
          ivCheckZh, rlZhTw, ivCheckZhTw, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
