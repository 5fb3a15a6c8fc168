package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.BlurBGImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the me screen. Every field is final and assigned once, so a layout that is inflated
 * again needs a new binding.
 */
public final class NavFragmentMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectArrow;

  /**
   * avatar and defaultAvatar are both CircleImageView and are passed next to other views, so their
   * order matters.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View collect;

  @NonNull
  public final BabyTextView babyCount;

  /**
   * blurBackground is the project's BlurBGImageView rather than a plain ImageView.
   */
  @NonNull
  public final BlurBGImageView blurBackground;

  @NonNull
  public final View defaultBg;

  @NonNull
  public final BabyTextView bbsCount;

  @NonNull
  public final View divider;

  @NonNull
  public final View info;

  /**
   * bannerGroup, footerGroup, headerGroup and topGroup change the visibility of the views they
   * reference together.
   */
  @NonNull
  public final Group bannerGroup;

  @NonNull
  public final RecyclerView rvPaths;

  /**
   * baby_layout, bbs_layout and collect_layout keep their snake-case names. Renaming them breaks
   * every caller.
   */
  @NonNull
  public final RelativeLayout baby_layout;

  @NonNull
  public final Banner bannerRc;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * refresh is a SmartRefreshLayout, and pull-to-refresh handling goes through it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final BabyTextView collectCount;

  @NonNull
  public final Group topGroup;

  @NonNull
  public final RelativeLayout bbs_layout;

  @NonNull
  public final RelativeLayout collect_layout;

  @NonNull
  public final BabyTextView name;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final View view;

  @NonNull
  public final CircleImageView defaultAvatar;

  @NonNull
  public final BabyTextView nullText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final BabyTextView intro;

  @NonNull
  public final BabyTextView location;

  @NonNull
  public final BabyTextView share;

  /**
   * Arguments are positional. Runs of View, BabyTextView, Group and RelativeLayout parameters mean
   * a misordered call still compiles but binds the wrong views.
   */
  public NavFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectArrow, @NonNull CircleImageView avatar, @NonNull View collect,
      @NonNull BabyTextView babyCount, @NonNull BlurBGImageView blurBackground,
      @NonNull View defaultBg, @NonNull BabyTextView bbsCount, @NonNull View divider,
      @NonNull View info, @NonNull Group bannerGroup, @NonNull RecyclerView rvPaths,
      @NonNull RelativeLayout baby_layout, @NonNull Banner bannerRc, @NonNull Group footerGroup,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refresh,
      @NonNull Group headerGroup, @NonNull BabyTextView collectCount, @NonNull Group topGroup,
      @NonNull RelativeLayout bbs_layout, @NonNull RelativeLayout collect_layout,
      @NonNull BabyTextView name, @NonNull ImageView setting, @NonNull View view,
      @NonNull CircleImageView defaultAvatar, @NonNull BabyTextView nullText,
      @NonNull View topLine, @NonNull View bottomLine, @NonNull BabyTextView intro,
      @NonNull BabyTextView location, @NonNull BabyTextView share) {
    // Each assignment mirrors one parameter in order. Keep fields, parameters and these lines in
    // step when adding a view.
    this.rootView = rootView;
    this.collectArrow = collectArrow;
    this.avatar = avatar;
    this.collect = collect;
    this.babyCount = babyCount;
    this.blurBackground = blurBackground;
    this.defaultBg = defaultBg;
    this.bbsCount = bbsCount;
    this.divider = divider;
    this.info = info;
    this.bannerGroup = bannerGroup;
    this.rvPaths = rvPaths;
    this.baby_layout = baby_layout;
    this.bannerRc = bannerRc;
    this.footerGroup = footerGroup;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.headerGroup = headerGroup;
    this.collectCount = collectCount;
    this.topGroup = topGroup;
    this.bbs_layout = bbs_layout;
    this.collect_layout = collect_layout;
    this.name = name;
    this.setting = setting;
    this.view = view;
    this.defaultAvatar = defaultAvatar;
    this.nullText = nullText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.intro = intro;
    this.location = location;
    this.share = share;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
