/*
 * Gives typed access to the share dialog layout R.layout.dialog_share_platform: a ConstraintLayout
 * root plus 41 required child views. These include buttons, six ConstraintLayout Groups, thirteen
 * LinearLayouts, image views, text views, a RatingBar and two plain divider Views. inflate builds
 * the tree and passes its root to bind, which looks up every child in a fixed order. bind stops at
 * the first one missing and throws a NullPointerException that names its resource ID. Only when
 * all 41 are found does it call the constructor, whose parameter order must match the order bind
 * passes them in.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvovan.welvora.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSharePlatformBinding implements ViewBinding {
  /**
   * Root of the inflated tree, taken from the view passed to bind and cast to ConstraintLayout. A
   * root of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.action_button, which is the first lookup in bind, so a layout that has none of
   * the expected IDs is reported against this one.
   */
  @NonNull
  public final BabyTextView actionButton;

  /**
   * An inner ConstraintLayout, never the same object as rootView, because findChildViewById
   * searches only the root's descendants and not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final BabyTextView styleButton;

  @NonNull
  public final CircleImageView circleImage1;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that set of views together.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Another Group, bound from R.id.bottom_group; the same visibility rule as actionGroup applies
   * to the views it references.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Group bound from R.id.style_group; like the other Group fields, it is fetched by ID like any
   * view and has no separate check.
   */
  @NonNull
  public final Group styleGroup;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * roundedImage1 and roundedImage2 are separate lookups by R.id.rounded_image1 and
   * R.id.rounded_image2, and both must be RoundedImageViews.
   */
  @NonNull
  public final RoundedImageView roundedImage1;

  /**
   * A second inner ConstraintLayout, bound from R.id.haibao_layout; it is a different object from
   * both rootView and constraintLayout1.
   */
  @NonNull
  public final ConstraintLayout haibaoLayout;

  /**
   * group4, group5 and group6 complete the six Group fields, together with actionGroup,
   * bottomGroup and styleGroup.
   */
  @NonNull
  public final Group group4;

  @NonNull
  public final CircleImageView circleImage2;

  /**
   * textView3 to textView10 are eight BabyTextViews, bound in numeric order from R.id.text_view3
   * through R.id.text_view10.
   */
  @NonNull
  public final BabyTextView textView3;

  @NonNull
  public final BabyTextView textView4;

  @NonNull
  public final BabyTextView textView5;

  @NonNull
  public final BabyTextView textView6;

  @NonNull
  public final BabyTextView textView7;

  @NonNull
  public final BabyTextView textView8;

  @NonNull
  public final BabyTextView textView9;

  @NonNull
  public final BabyTextView textView10;

  @NonNull
  public final RoundedImageView roundedImage2;

  /**
   * This RatingBar is the app's own com.melvovan.welvora.common.view class, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final BabyTextView textView11;

  @NonNull
  public final BabyTextView textView12;

  /**
   * Typed only as View, so any view class under R.id.divider_view1 is accepted; the lookup can
   * fail only by being absent.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Group bound from R.id.group5; its lookup runs between linearLayout8 and linearLayout9.
   */
  @NonNull
  public final Group group5;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Group group6;

  /**
   * linearLayout10 to linearLayout13 are bound in order from R.id.linear_layout10 to
   * R.id.linear_layout13, ending the run of thirteen LinearLayout fields.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  /**
   * Plain View, like dividerView1, bound from R.id.divider_view2.
   */
  @NonNull
  public final View dividerView2;

  /**
   * Last lookup in bind, so an exception that names R.id.text_view13 means every earlier view was
   * found.
   */
  @NonNull
  public final BabyTextView textView13;

  public DialogSharePlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView actionButton, @NonNull ConstraintLayout constraintLayout1,
      @NonNull BabyTextView styleButton, @NonNull CircleImageView circleImage1,
      @NonNull Group actionGroup, @NonNull LinearLayout linearLayout1, @NonNull Group bottomGroup,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull Group styleGroup,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull RoundedImageView roundedImage1, @NonNull ConstraintLayout haibaoLayout,
      @NonNull Group group4, @NonNull CircleImageView circleImage2,
      @NonNull BabyTextView textView3, @NonNull BabyTextView textView4,
      @NonNull BabyTextView textView5, @NonNull BabyTextView textView6,
      @NonNull BabyTextView textView7, @NonNull BabyTextView textView8,
      @NonNull BabyTextView textView9, @NonNull BabyTextView textView10,
      @NonNull RoundedImageView roundedImage2, @NonNull RatingBar ratingBar,
      @NonNull BabyTextView textView11, @NonNull BabyTextView textView12,
      @NonNull View dividerView1, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull Group group5,
      @NonNull LinearLayout linearLayout9, @NonNull Group group6,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
      @NonNull View dividerView2, @NonNull BabyTextView textView13) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.constraintLayout1 = constraintLayout1;
    this.styleButton = styleButton;
    this.circleImage1 = circleImage1;
    this.actionGroup = actionGroup;
    this.linearLayout1 = linearLayout1;
    this.bottomGroup = bottomGroup;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.styleGroup = styleGroup;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.roundedImage1 = roundedImage1;
    this.haibaoLayout = haibaoLayout;
    this.group4 = group4;
    this.circleImage2 = circleImage2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.roundedImage2 = roundedImage2;
    this.ratingBar = ratingBar;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.dividerView1 = dividerView1;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.group5 = group5;
    this.linearLayout9 = linearLayout9;
    this.group6 = group6;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.dividerView2 = dividerView2;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer root, not constraintLayout1 or haibaoLayout, which are separate
    // fields.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view needs a parent's params.
   */
  @NonNull
  public static DialogSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout's root rather than parent, and
    // that root is what bind must receive. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_share_platform, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, a view that was attached above stays in parent.
    return bind(root);
  }

  @NonNull
  public static DialogSharePlatformBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, and the error message after the block is
    // built from it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, skipping the remaining
    // lookups and the constructor.
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one in this
      // order is reported.
      id = R.id.action_button;
      // findChildViewById returns null when no descendant matches or when rootView is not a
      // ViewGroup. The typed assignment casts the result, so a view of another class under this ID
      // throws ClassCastException here instead of the missing-view error.
      BabyTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.style_button;
      BabyTextView styleButton = ViewBindings.findChildViewById(rootView, id);
      if (styleButton == null) {
        break missingId;
      }

      id = R.id.circle_image1;
      CircleImageView circleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (circleImage1 == null) {
        break missingId;
      }

      id = R.id.action_group;
      Group actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.style_group;
      Group styleGroup = ViewBindings.findChildViewById(rootView, id);
      if (styleGroup == null) {
        break missingId;
      }

      id = R.id.linear_layout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linear_layout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.rounded_image1;
      RoundedImageView roundedImage1 = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage1 == null) {
        break missingId;
      }

      id = R.id.haibao_layout;
      ConstraintLayout haibaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (haibaoLayout == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.circle_image2;
      CircleImageView circleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImage2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      BabyTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      BabyTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      BabyTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      BabyTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      BabyTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      BabyTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9;
      BabyTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view10;
      BabyTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.rounded_image2;
      RoundedImageView roundedImage2 = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage2 == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_view11;
      BabyTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view12;
      BabyTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Requested as plain View, so this lookup can fail only when the ID is absent.
      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.linear_layout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linear_layout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.group5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.linear_layout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.group6;
      Group group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.linear_layout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linear_layout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linear_layout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linear_layout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      // Final lookup; getting past it means all 41 children exist.
      id = R.id.text_view13;
      BabyTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameter order exactly, and the cast assumes
      // the layout root is a ConstraintLayout.
      return new DialogSharePlatformBinding((ConstraintLayout) rootView, actionButton, constraintLayout1, styleButton, circleImage1, actionGroup, linearLayout1, bottomGroup, linearLayout2, linearLayout3, linearLayout4, styleGroup, linearLayout5, linearLayout6, roundedImage1, haibaoLayout, group4, circleImage2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, roundedImage2, ratingBar, textView11, textView12, dividerView1, linearLayout7, linearLayout8, group5, linearLayout9, group6, linearLayout10, linearLayout11, linearLayout12, linearLayout13, dividerView2, textView13);
    }
    // Reached only through a break. getResourceName turns the int ID into a package:type/entry
    // name such as com.melvovan.welvora:id/action_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated type, so callers
    // that handle it must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
