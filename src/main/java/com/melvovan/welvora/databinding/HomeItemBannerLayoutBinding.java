package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Root ConstraintLayout plus one com.youth.banner Banner; both references are final and set only
 * here.
 */
public final class HomeItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  public HomeItemBannerLayoutBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull Banner banner) {
    this.rootView = constraintLayout;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
