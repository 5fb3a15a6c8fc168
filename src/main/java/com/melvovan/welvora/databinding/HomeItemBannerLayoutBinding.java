/*
 * Holds the ConstraintLayout root of R.layout.home_item_banner_layout together with its Banner
 * view. inflate builds the tree and passes it to bind, which finds the Banner by R.id.banner. When
 * the Banner is missing, bind throws a NullPointerException with that ID's name; the constructor
 * only stores what it is given.
 */
package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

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

  @NonNull
  public static HomeItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself. Attaching, if asked for, is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup is by ID only, so a child under R.id.banner that is not a Banner throws
      // ClassCastException at this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new HomeItemBannerLayoutBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
