/*
 * Holds typed references to the views of R.layout.activity_early_task: a status view, a back
 * button, three BabyTextView buttons and a ViewPager2. inflate inflates the layout and hands the
 * root to bind. bind finds each id in order and builds the binding, or throws NullPointerException
 * naming the first id it cannot find. The root is cast to LinearLayout.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ActivityEarlyTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The three buttons are BabyTextView rather than plain TextView, so callers get that class's own
   * methods without casting.
   */
  @NonNull
  public final BabyTextView waitingBtn;

  @NonNull
  public final BabyTextView finishBtn;

  @NonNull
  public final BabyTextView endBtn;

  /**
   * The ViewPager2 found under id view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the seven views as given; bind is the path that checks them.
   */
  public ActivityEarlyTaskBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backBtn, @NonNull BabyTextView waitingBtn, @NonNull BabyTextView finishBtn,
      @NonNull BabyTextView endBtn, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backBtn = backBtn;
    this.waitingBtn = waitingBtn;
    this.finishBtn = finishBtn;
    this.endBtn = endBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEarlyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root, not the parent. bind needs that
    // root, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_early_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.waiting_btn;
      // Assigning to BabyTextView casts the found view. A different type under this id throws
      // ClassCastException rather than the missing-id exception.
      BabyTextView waitingBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitingBtn == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      BabyTextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.end_btn;
      BabyTextView endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityEarlyTaskBinding((LinearLayout) rootView, statusView, backBtn, waitingBtn,
          finishBtn, endBtn, viewPager);
    }
    // The id still holds the lookup that failed, so its full resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
