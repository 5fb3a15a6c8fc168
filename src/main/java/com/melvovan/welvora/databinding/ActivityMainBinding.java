/*
 * Gives typed access to the activity_main layout, whose root is a FrameLayout rather than a
 * LinearLayout. It exposes nine children, among them a CardView, a ViewPager2, the app's
 * HomeNavigationLayout and a plain View named visitorMask. inflate builds the tree, and bind
 * resolves all nine by id, returning a binding only when each is found. Each lookup searches the
 * whole subtree under the root, so how these views are nested in each other does not affect
 * whether they are found.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.HomeNavigationLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout menuBody;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final FrameLayout menuGroup;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final HomeNavigationLayout navigationLayout;

  @NonNull
  public final ImageView leftEntry;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View visitorMask;

  /**
   * Ten arguments, several of the same type: three FrameLayouts and two ImageViews. A swapped pair
   * still compiles, so the call in bind must keep this order.
   */
  public ActivityMainBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout menuBody,
      @NonNull CardView menuCard, @NonNull ImageView blurImage, @NonNull FrameLayout menuGroup,
      @NonNull LinearLayout mainBody, @NonNull ViewPager2 viewPager,
      @NonNull HomeNavigationLayout navigationLayout, @NonNull ImageView leftEntry,
      @NonNull View visitorMask) {
    this.rootLayout = rootLayout;
    this.menuBody = menuBody;
    this.menuCard = menuCard;
    this.blurImage = blurImage;
    this.menuGroup = menuGroup;
    this.mainBody = mainBody;
    this.viewPager = viewPager;
    this.navigationLayout = navigationLayout;
    this.leftEntry = leftEntry;
    this.visitorMask = visitorMask;
  }

  /**
   * Overrides getRoot with the narrower FrameLayout return type, so callers get the container
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned rather than the parent. The addView
    // below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first absent view. For example, if main_body is
    // absent, main_body is reported and view_pager and the later ids are never checked.
    missingId: {
      id = R.id.menu_body;
      FrameLayout menuBody = ViewBindings.findChildViewById(rootView, id);
      if (menuBody == null) {
        break missingId;
      }

      id = R.id.menu_card;
      CardView menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.menu_group;
      FrameLayout menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.main_body;
      LinearLayout mainBody = ViewBindings.findChildViewById(rootView, id);
      if (mainBody == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      HomeNavigationLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.left_entry;
      ImageView leftEntry = ViewBindings.findChildViewById(rootView, id);
      if (leftEntry == null) {
        break missingId;
      }

      id = R.id.visitor_mask;
      View visitorMask = ViewBindings.findChildViewById(rootView, id);
      if (visitorMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, menuBody, menuCard, blurImage,
          menuGroup, mainBody, viewPager, navigationLayout, leftEntry, visitorMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
