/*
 * Keeps references to the fourteen views of the settings about layout: a status view, a back
 * image, version and update labels, seven item rows and three divider views. inflate builds the
 * tree from fragment_setting_about_layout and passes it to bind. bind looks up every id in a fixed
 * order that mixes rows and dividers, and it throws at the first id that is absent. A binding
 * therefore exists only when all fourteen views are present, and every field stays fixed after
 * construction.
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

import com.melvovan.welvora.R;

/**
 * One final field per required view plus the root; none is nullable, since bind builds the object
 * only after every lookup succeeds.
 */
public final class FragmentSettingAboutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  /**
   * Typed only as View, so bind accepts any view type for line1; the same holds for line2 and
   * line3.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final View line3;

  /**
   * The last of the seven rows; bind looks it up just before tvUpdate.
   */
  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The parameter order must match the call in bind exactly; swapping two LinearLayout or View
   * arguments still compiles but binds the wrong views.
   */
  public FragmentSettingAboutLayoutBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull ImageView ivBack, @NonNull TextView tvVersion, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3, @NonNull View line1,
      @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5, @NonNull View line2,
      @NonNull LinearLayout llItem6, @NonNull View line3, @NonNull LinearLayout llItem7,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.line1 = line1;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.line2 = line2;
    this.llItem6 = llItem6;
    this.line3 = line3;
    this.llItem7 = llItem7;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; the addView below runs
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAboutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, so the message always names the earliest missing
    // id in this order.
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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      // The dividers sit between the row lookups in this order, so line1 is checked only after
      // ll_item1 to ll_item3 have been found.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      // Example: with every earlier view present but line2 absent, id is R.id.line2 and the
      // message names it, while ll_item6, line3, ll_item7 and tv_update are never searched.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
      if (llItem7 == null) {
        break missingId;
      }

      // The final lookup; after it succeeds nothing else can fail except the root cast.
      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException after all
      // fourteen lookups.
      return new FragmentSettingAboutLayoutBinding((LinearLayout) rootView, statusView, ivBack,
          tvVersion, llItem1, llItem2, llItem3, line1, llItem4, llItem5, line2, llItem6, line3,
          llItem7, tvUpdate);
    }
    // id still holds the failed id, and getResourceName gives the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
