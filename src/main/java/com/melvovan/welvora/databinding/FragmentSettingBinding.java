/*
 * Holds typed references to the views of the fragment_setting layout, so callers look each view up
 * once instead of calling findViewById repeatedly. Callers get an instance from an inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a tree
 * they have already inflated. bind looks up every required view by id in a fixed order. It either
 * builds the object or throws, naming the first id that was absent. The title bar is held as its
 * own TitleBarViewBinding rather than as a plain view, so its children are reached through that
 * nested object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts whatever view it receives
   * to LinearLayout, so the layout's root element must be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  /**
   * Nested binding for the title bar. bind passes the view found under R.id.title_bar to
   * TitleBarViewBinding.bind, so a failure inside that call propagates out of this class's bind.
   */
  @NonNull
  public final TitleBarViewBinding titleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout childInfoLayout;

  @NonNull
  public final ImageView childPhotoImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView parentImg;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final LinearLayout adminGroup;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout guestGroup;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final TextView logoutText;

  /**
   * Stores each view as given and checks none of them; bind is the path that guarantees every
   * argument was found.
   */
  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull TitleBarViewBinding titleBar, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout childInfoLayout, @NonNull ImageView childPhotoImg,
      @NonNull TextView nameText, @NonNull LinearLayout parentLayout, @NonNull ImageView parentImg,
      @NonNull TextView relationText, @NonNull LinearLayout schoolLayout,
      @NonNull TextView schoolText, @NonNull LinearLayout adminGroup,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout guestGroup,
      @NonNull LinearLayout inviteLayout, @NonNull LinearLayout clearCacheLayout,
      @NonNull TextView cacheSizeText, @NonNull LinearLayout helpLayout,
      @NonNull LinearLayout feedbackLayout, @NonNull View dividerView,
      @NonNull LinearLayout logoutLayout, @NonNull TextView logoutText) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.childInfoLayout = childInfoLayout;
    this.childPhotoImg = childPhotoImg;
    this.nameText = nameText;
    this.parentLayout = parentLayout;
    this.parentImg = parentImg;
    this.relationText = relationText;
    this.schoolLayout = schoolLayout;
    this.schoolText = schoolText;
    this.adminGroup = adminGroup;
    this.accountLayout = accountLayout;
    this.guestGroup = guestGroup;
    this.inviteLayout = inviteLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.cacheSizeText = cacheSizeText;
    this.helpLayout = helpLayout;
    this.feedbackLayout = feedbackLayout;
    this.dividerView = dividerView;
    this.logoutLayout = logoutLayout;
    this.logoutText = logoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root element, so the ones
   * it declares are not applied, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout parameters be built for that parent. The
   * false flag keeps the inflater from attaching it; attachment happens below only on request.
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is resolved with ViewBindings.findChildViewById, which searches the descendants of
   * rootView. The labeled block missingId lets any failed lookup break out past the constructor
   * call to the error path at the end.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup and keeps the value of the one that failed, so the
      // message names exactly the absent view. Lookups run in this fixed order, so when several
      // views are missing only the first is reported: with both name_text and help_layout absent,
      // the message names name_text.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is turned into its binding as soon as it is found, before later lookups
      // run. A problem inside that layout is therefore raised ahead of a missing scroll_view or
      // any view after it.
      TitleBarViewBinding binding_titleBar = TitleBarViewBinding.bind(titleBar);

      id = R.id.scroll_view;
      // The lookup's return type is inferred from the variable. If the view under this id is not a
      // NestedScrollView, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.child_info_layout;
      LinearLayout childInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (childInfoLayout == null) {
        break missingId;
      }

      id = R.id.child_photo_img;
      ImageView childPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (childPhotoImg == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_img;
      ImageView parentImg = ViewBindings.findChildViewById(rootView, id);
      if (parentImg == null) {
        break missingId;
      }

      id = R.id.relation_text;
      TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.school_layout;
      LinearLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.school_text;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.admin_group;
      LinearLayout adminGroup = ViewBindings.findChildViewById(rootView, id);
      if (adminGroup == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.guest_group;
      LinearLayout guestGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestGroup == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      LinearLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.help_layout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded.
      return new FragmentSettingBinding((LinearLayout) rootView, statusView, binding_titleBar,
          scrollView, childInfoLayout, childPhotoImg, nameText, parentLayout, parentImg,
          relationText, schoolLayout, schoolText, adminGroup, accountLayout, guestGroup,
          inviteLayout, clearCacheLayout, cacheSizeText, helpLayout, feedbackLayout, dividerView,
          logoutLayout, logoutText);
    }
    // getResourceName gives the full package:type/entry form, so a missing logout_text yields a
    // message ending in :id/logout_text after the app's package name. It is thrown as a
    // NullPointerException, so callers must catch that type to intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
