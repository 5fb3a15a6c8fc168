/*
 * Binds the student album screen: a LinearLayout root and seventeen child views, among them a
 * TabLayout, a ViewPager2, a limit hint and several select, delete and download controls. inflate
 * creates the view tree and passes its root to bind, which finds each child by id in the order the
 * fields are declared and then calls the constructor. Any absent child stops binding with an
 * exception naming it. A layout change that drops or renames one of these ids therefore breaks
 * this screen at bind time rather than later.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.welvora.R;

public final class ActivityStudentAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backButton;

  /**
   * settingLayout is typed as a LinearLayout, so it is a container rather than a single widget; a
   * click listener set on it covers the whole container area.
   */
  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView limitHint;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final TextView deleteBtn;

  /**
   * downloadBtn is a LinearLayout, and downloadIcon and downloadText are separate fields, so
   * changing the download control's look means updating the icon and text views individually.
   */
  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadText;

  /**
   * The eighteen parameters must follow this exact order; several share a type, such as the
   * TextViews and ImageViews, so swapping two of them would still compile but wire the wrong
   * views.
   */
  public ActivityStudentAlbumBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backButton, @NonNull LinearLayout settingLayout,
      @NonNull ImageView switchIcon, @NonNull TextView switchText, @NonNull TextView editBtn,
      @NonNull ImageView moreBtn, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull TextView limitHint, @NonNull LinearLayout bottomBar,
      @NonNull ImageView selectAllIcon, @NonNull TextView selectCountText,
      @NonNull TextView deleteBtn, @NonNull LinearLayout downloadBtn,
      @NonNull ImageView downloadIcon, @NonNull TextView downloadText) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backButton = backButton;
    this.settingLayout = settingLayout;
    this.switchIcon = switchIcon;
    this.switchText = switchText;
    this.editBtn = editBtn;
    this.moreBtn = moreBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.limitHint = limitHint;
    this.bottomBar = bottomBar;
    this.selectAllIcon = selectAllIcon;
    this.selectCountText = selectCountText;
    this.deleteBtn = deleteBtn;
    this.downloadBtn = downloadBtn;
    this.downloadIcon = downloadIcon;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStudentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the return value the layout's own root, which bind
    // needs; attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id before searching, so a break leaves id pointing at the missing
    // view. With a layout missing only download_text, the sixteen earlier lookups succeed, the
    // seventeenth returns null, and the thrown message names download_text.
    missingId: {
      id = R.id.status_view;
      // findChildViewById searches inside rootView, not rootView itself, and the result is
      // assigned to the declared type, so an id placed on a different widget kind fails with a
      // ClassCastException here.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.limit_hint;
      TextView limitHint = ViewBindings.findChildViewById(rootView, id);
      if (limitHint == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.select_all_icon;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.select_count_text;
      TextView selectCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectCountText == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      LinearLayout downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityStudentAlbumBinding((LinearLayout) rootView, statusView, backButton,
          settingLayout, switchIcon, switchText, editBtn, moreBtn, tabLayout, viewPager, limitHint,
          bottomBar, selectAllIcon, selectCountText, deleteBtn, downloadBtn, downloadIcon,
          downloadText);
    }
    // Shared failure path for every break above: the numeric id is turned into its full resource
    // name and thrown as a NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
