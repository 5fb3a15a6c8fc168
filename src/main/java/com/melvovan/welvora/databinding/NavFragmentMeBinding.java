/*
 * Binds the nav_fragment_me layout: a ConstraintLayout root with 31 required children, among them
 * image views, BabyTextViews, four Groups, a RecyclerView, a Banner, a NestedScrollView, a
 * SmartRefreshLayout and several plain Views. inflate creates the tree detached, adds it to a
 * parent on request and calls bind. bind searches every id in a fixed order and passes the found
 * views to the constructor in that same order. A single missing id stops the search and throws a
 * NullPointerException naming it, so no partly filled binding is returned.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.BlurBGImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavFragmentMeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; getRoot returns this same object as a View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only field whose name starts with a capital letter; its id is out_notice_img.
   */
  @NonNull
  public final ImageView OutNoticeImg;

  /**
   * parentImg and babyImg are both CircleImageView and are passed next to other views, so their
   * order matters.
   */
  @NonNull
  public final CircleImageView parentImg;

  /**
   * pointsView, coinTiBg, coinView, familyView, babyManagerView, statusView and outStatusView are
   * plain Views, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View pointsView;

  @NonNull
  public final BabyTextView valueText;

  /**
   * The app's own BlurBGImageView; a view of another class under blur_background fails the cast in
   * bind.
   */
  @NonNull
  public final BlurBGImageView blurBackground;

  @NonNull
  public final View coinTiBg;

  @NonNull
  public final BabyTextView extraText;

  @NonNull
  public final View coinView;

  @NonNull
  public final View familyView;

  /**
   * bannerGroup, infoGroup, headerGroup and group change the visibility of the views they
   * reference together.
   */
  @NonNull
  public final Group bannerGroup;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * A Banner from the com.youth.banner library, found under id banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Group infoGroup;

  /**
   * An androidx NestedScrollView, held beside mSmartRefreshLayout; bind finds each by its own id.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * mSmartRefreshLayout is a SmartRefreshLayout, and pull-to-refresh handling goes through it.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final BabyTextView hintText;

  @NonNull
  public final Group group;

  /**
   * headerLayout, footerLayout and menuLayout are RelativeLayouts; a view of another class under
   * their ids throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final BabyTextView nameText;

  /**
   * outSettingImg and OutNoticeImg are both plain ImageViews, found under out_setting_img and
   * out_notice_img.
   */
  @NonNull
  public final ImageView outSettingImg;

  @NonNull
  public final View babyManagerView;

  @NonNull
  public final CircleImageView babyImg;

  @NonNull
  public final BabyTextView subtitleText;

  @NonNull
  public final View statusView;

  @NonNull
  public final View outStatusView;

  @NonNull
  public final BabyTextView labelText;

  @NonNull
  public final BabyTextView countText;

  @NonNull
  public final BabyTextView titleText;

  /**
   * Takes 32 arguments in bind's lookup order; many share the BabyTextView, View or Group types,
   * so a reordering compiles and crosses fields without any error.
   */
  public NavFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView OutNoticeImg, @NonNull CircleImageView parentImg, @NonNull View pointsView,
      @NonNull BabyTextView valueText, @NonNull BlurBGImageView blurBackground,
      @NonNull View coinTiBg, @NonNull BabyTextView extraText, @NonNull View coinView,
      @NonNull View familyView, @NonNull Group bannerGroup, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout headerLayout, @NonNull Banner banner, @NonNull Group infoGroup,
      @NonNull NestedScrollView mNestedScrollView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull Group headerGroup, @NonNull BabyTextView hintText, @NonNull Group group,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout menuLayout,
      @NonNull BabyTextView nameText, @NonNull ImageView outSettingImg, @NonNull View babyManagerView,
      @NonNull CircleImageView babyImg, @NonNull BabyTextView subtitleText,
      @NonNull View statusView, @NonNull View outStatusView, @NonNull BabyTextView labelText,
      @NonNull BabyTextView countText, @NonNull BabyTextView titleText) {
    this.rootView = rootView;
    this.OutNoticeImg = OutNoticeImg;
    this.parentImg = parentImg;
    this.pointsView = pointsView;
    this.valueText = valueText;
    this.blurBackground = blurBackground;
    this.coinTiBg = coinTiBg;
    this.extraText = extraText;
    this.coinView = coinView;
    this.familyView = familyView;
    this.bannerGroup = bannerGroup;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.banner = banner;
    this.infoGroup = infoGroup;
    this.mNestedScrollView = mNestedScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.headerGroup = headerGroup;
    this.hintText = hintText;
    this.group = group;
    this.footerLayout = footerLayout;
    this.menuLayout = menuLayout;
    this.nameText = nameText;
    this.outSettingImg = outSettingImg;
    this.babyManagerView = babyManagerView;
    this.babyImg = babyImg;
    this.subtitleText = subtitleText;
    this.statusView = statusView;
    this.outStatusView = outStatusView;
    this.labelText = labelText;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and has no LayoutParams from one.
   */
  @NonNull
  public static NavFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; addView then attaches it
    // only when asked, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.nav_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search begins here. Each assignment to id comes before its lookup, so after a break id
      // identifies the view that was not found.
      id = R.id.out_notice_img;
      ImageView OutNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (OutNoticeImg == null) {
        break missingId;
      }

      id = R.id.parent_img;
      // A view under parent_img that is not a CircleImageView throws ClassCastException here
      // instead of the missing-id NullPointerException.
      CircleImageView parentImg = ViewBindings.findChildViewById(rootView, id);
      if (parentImg == null) {
        break missingId;
      }

      id = R.id.points_view;
      // points_view is taken as any View, so only its absence can fail this step.
      View pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.value_text;
      BabyTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.blur_background;
      BlurBGImageView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.coin_ti_bg;
      View coinTiBg = ViewBindings.findChildViewById(rootView, id);
      if (coinTiBg == null) {
        break missingId;
      }

      id = R.id.extra_text;
      BabyTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.coin_view;
      View coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.family_view;
      View familyView = ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      // Groups are looked up like any view; if banner_group is absent the search ends here, before
      // recycler_view is tried.
      id = R.id.banner_group;
      Group bannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // The Banner type comes from the generic return of findChildViewById; a view of another
      // class throws ClassCastException on assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.info_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.m_nested_scroll_view;
      // findChildViewById searches depth first through rootView's children and returns the first
      // match, so a duplicate m_nested_scroll_view id later in child order is ignored.
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      // Another class under m_smart_refresh_layout fails the cast at this assignment with
      // ClassCastException.
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.header_group;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      // hint_text is looked up between header_group and group; its absence ends the search before
      // group is tried.
      id = R.id.hint_text;
      BabyTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The id is simply group; like the other three Groups it passes only if a Group sits under
      // that id.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // name_text comes after the layouts and before out_setting_img; with both missing, the
      // message names name_text.
      id = R.id.name_text;
      BabyTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.out_setting_img;
      ImageView outSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (outSettingImg == null) {
        break missingId;
      }

      id = R.id.baby_manager_view;
      View babyManagerView = ViewBindings.findChildViewById(rootView, id);
      if (babyManagerView == null) {
        break missingId;
      }

      // baby_img comes late in the order, so a missing parent_img is reported first when both are
      // absent.
      id = R.id.baby_img;
      CircleImageView babyImg = ViewBindings.findChildViewById(rootView, id);
      if (babyImg == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      BabyTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // status_view and out_status_view are separate ids, each accepted as any View.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.out_status_view;
      View outStatusView = ViewBindings.findChildViewById(rootView, id);
      if (outStatusView == null) {
        break missingId;
      }

      id = R.id.label_text;
      BabyTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.count_text;
      BabyTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The last of 31 lookups; reaching the return means each required view was found.
      id = R.id.title_text;
      BabyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed, so a wrong root class
      // surfaces as ClassCastException.
      return new NavFragmentMeBinding((ConstraintLayout) rootView,
          OutNoticeImg,
          parentImg,
          pointsView,
          valueText,
          blurBackground,
          coinTiBg,
          extraText,
          coinView,
          familyView,
          bannerGroup,
          recyclerView,
          headerLayout,
          banner,
          infoGroup,
          mNestedScrollView,
          mSmartRefreshLayout,
          headerGroup,
          hintText,
          group,
          footerLayout,
          menuLayout,
          nameText,
          outSettingImg,
          babyManagerView,
          babyImg,
          subtitleText,
          statusView,
          outStatusView,
          labelText,
          countText,
          titleText);
    }
    // Runs only after a break; getResourceName turns id into the full resource name, ending for
    // example in id/banner_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
