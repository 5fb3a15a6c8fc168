/*
 * Gives typed access to the activity_my_work layout: a status view, a back icon, four BabyTextView
 * items named menuBtn1 to menuBtn4, and a ViewPager2, all under a LinearLayout root. inflate
 * builds the tree, and bind resolves the seven children in order. bind returns a binding only when
 * all are found; otherwise it throws with the first absent id.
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

public final class ActivityMyWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  /**
   * menuBtn1 to menuBtn4 are bound from R.id.menu_btn1 to R.id.menu_btn4 in that order; each
   * field's number matches its id's number.
   */
  @NonNull
  public final BabyTextView menuBtn1;

  @NonNull
  public final BabyTextView menuBtn2;

  @NonNull
  public final BabyTextView menuBtn3;

  @NonNull
  public final BabyTextView menuBtn4;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four BabyTextView parameters share a type, so passing them in the wrong order compiles and
   * binds the wrong item to a field. bind passes them as 1, 2, 3, 4.
   */
  public ActivityMyWorkBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView ivBack, @NonNull BabyTextView menuBtn1, @NonNull BabyTextView menuBtn2,
      @NonNull BabyTextView menuBtn3, @NonNull BabyTextView menuBtn4,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.menuBtn1 = menuBtn1;
    this.menuBtn2 = menuBtn2;
    this.menuBtn3 = menuBtn3;
    this.menuBtn4 = menuBtn4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, is what bind receives.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    int id;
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

      // Each menu lookup must succeed in turn. If menu_btn3 is absent, menu_btn1 and menu_btn2
      // were already found, but the binding is still not built and menu_btn3 is reported.
      id = R.id.menu_btn1;
      BabyTextView menuBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn1 == null) {
        break missingId;
      }

      id = R.id.menu_btn2;
      BabyTextView menuBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn2 == null) {
        break missingId;
      }

      id = R.id.menu_btn3;
      BabyTextView menuBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn3 == null) {
        break missingId;
      }

      id = R.id.menu_btn4;
      BabyTextView menuBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyWorkBinding((LinearLayout) rootView, statusView, ivBack, menuBtn1,
          menuBtn2, menuBtn3, menuBtn4, viewPager);
    }
    // Only reached by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
