package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.RatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of 42 views under one root ConstraintLayout. Every field is final and assigned once, so
 * the binding always points at the views it was built with.
 */
public final class DialogSharePlatformBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView textView1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final BabyTextView textView2;

  @NonNull
  public final CircleImageView circleImage1;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing a
   * group's visibility also hides or shows those views.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Group group2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final Group group3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RoundedImageView roundedImage1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Group group4;

  @NonNull
  public final CircleImageView circleImage2;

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
   * dividerView1 and dividerView2 are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final Group group5;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Group group6;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final BabyTextView textView13;

  /**
   * Parameters are positional, and many share a type: thirteen BabyTextViews, thirteen
   * LinearLayouts and six Groups. Swapping two of them still compiles but binds the wrong view, so
   * keep this order in step with the assignments below.
   */
  public DialogSharePlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView textView1, @NonNull ConstraintLayout constraintLayout1,
      @NonNull BabyTextView textView2, @NonNull CircleImageView circleImage1,
      @NonNull Group group1, @NonNull LinearLayout linearLayout1, @NonNull Group group2,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull Group group3,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull RoundedImageView roundedImage1, @NonNull ConstraintLayout constraintLayout2,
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
    this.textView1 = textView1;
    this.constraintLayout1 = constraintLayout1;
    this.textView2 = textView2;
    this.circleImage1 = circleImage1;
    this.group1 = group1;
    this.linearLayout1 = linearLayout1;
    this.group2 = group2;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.group3 = group3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.roundedImage1 = roundedImage1;
    this.constraintLayout2 = constraintLayout2;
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
    // Returns the outer root, not constraintLayout1 or constraintLayout2, which are separate
    // fields.
    return rootView;
  }
}
