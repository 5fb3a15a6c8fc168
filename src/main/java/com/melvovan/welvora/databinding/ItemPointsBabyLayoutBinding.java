/*
 * Builds a typed holder for the item_points_baby_layout views: a LinearLayout root with a nested
 * LinearLayout, two ImageViews and four TextViews. inflate creates the view tree and hands it to
 * bind. bind finds the seven children by id in a fixed order and passes them, with the root, to
 * the constructor, so a holder only exists when every view was found.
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

public final class ItemPointsBabyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView schoolTxt;

  @NonNull
  public final TextView integralTxt;

  @NonNull
  public final TextView withdrawTxt;

  /**
   * Stores the references exactly as passed and does not check that they belong to rootView, so
   * any caller other than bind must supply a consistent set.
   */
  public ItemPointsBabyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView headImg, @NonNull ImageView sexImg,
      @NonNull TextView nameTxt, @NonNull TextView schoolTxt, @NonNull TextView integralTxt,
      @NonNull TextView withdrawTxt) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headImg = headImg;
    this.sexImg = sexImg;
    this.nameTxt = nameTxt;
    this.schoolTxt = schoolTxt;
    this.integralTxt = integralTxt;
    this.withdrawTxt = withdrawTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsBabyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsBabyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_baby_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsBabyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from content_layout to withdraw_txt and stop at the first miss. If both name_txt
    // and school_txt were absent, only name_txt would be named in the exception, because id is not
    // advanced past it.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.sex_img;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.school_txt;
      TextView schoolTxt = ViewBindings.findChildViewById(rootView, id);
      if (schoolTxt == null) {
        break missingId;
      }

      id = R.id.integral_txt;
      TextView integralTxt = ViewBindings.findChildViewById(rootView, id);
      if (integralTxt == null) {
        break missingId;
      }

      id = R.id.withdraw_txt;
      TextView withdrawTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTxt == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other root type
      // fails here with ClassCastException, even when all seven children were found.
      return new ItemPointsBabyLayoutBinding((LinearLayout) rootView, contentLayout, headImg,
          sexImg, nameTxt, schoolTxt, integralTxt, withdrawTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
