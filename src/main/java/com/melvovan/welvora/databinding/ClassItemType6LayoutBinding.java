/*
 * Binds class_item_type6_layout: a ConstraintLayout root that must contain fifteen children, among
 * them the project's own RatingBar. inflate builds the tree and hands it to bind. bind finds each
 * child by id in a fixed order, throws naming the first one missing, and otherwise returns a
 * binding with every field non-null.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.RatingBar;

public final class ClassItemType6LayoutBinding implements ViewBinding {
  /**
   * The public constructor does no checks, so only bind or inflate guarantee that these fields are
   * non-null.
   */
  public final ConstraintLayout rootLayout;
  /**
   * classClassesType6Layout is a child LinearLayout, separate from rootLayout; getRoot returns the
   * ConstraintLayout, not this.
   */
  public final LinearLayout classClassesType6Layout;
  public final ShapeableImageView classClassesType6UserImg;
  public final BabyTextView classClassesType6UserName;
  public final BabyTextView classClassesType6UserClassnameTime;
  public final BabyTextView classClassesType6UserContent;
  public final ShapeableImageView classClassesType6DynamicImg;
  /**
   * imageView uses the id image_view, which other layouts here also use; lookups are confined to
   * this root, so they do not clash.
   */
  public final ImageView imageView;
  public final BabyTextView classClassesType6Type;
  public final BabyTextView classClassesType6UserTitle;
  public final BabyTextView classClassesType6BabyName;
  public final BabyTextView classDynamicTvScore;
  /**
   * RatingBar here is com.melvovan.welvora.common.view.RatingBar from the imports, not
   * android.widget.RatingBar; a framework RatingBar carrying this id would fail the cast in bind.
   */
  public final RatingBar classDynamicIntelligent;
  public final LinearLayout classClassesType6Thumb;
  public final ImageView classClassesType6UserThumb;
  public final BabyTextView classClassesType6UserThumbNum;

  /**
   * Sixteen parameters in bind's order. Eight are BabyTextView, so swapping two of them compiles
   * and binds the wrong views.
   */
  public ClassItemType6LayoutBinding(ConstraintLayout rootLayout,
      LinearLayout classClassesType6Layout, ShapeableImageView classClassesType6UserImg,
      BabyTextView classClassesType6UserName, BabyTextView classClassesType6UserClassnameTime,
      BabyTextView classClassesType6UserContent, ShapeableImageView classClassesType6DynamicImg,
      ImageView imageView, BabyTextView classClassesType6Type,
      BabyTextView classClassesType6UserTitle, BabyTextView classClassesType6BabyName,
      BabyTextView classDynamicTvScore, RatingBar classDynamicIntelligent,
      LinearLayout classClassesType6Thumb, ImageView classClassesType6UserThumb,
      BabyTextView classClassesType6UserThumbNum) {
    this.rootLayout = rootLayout;
    this.classClassesType6Layout = classClassesType6Layout;
    this.classClassesType6UserImg = classClassesType6UserImg;
    this.classClassesType6UserName = classClassesType6UserName;
    this.classClassesType6UserClassnameTime = classClassesType6UserClassnameTime;
    this.classClassesType6UserContent = classClassesType6UserContent;
    this.classClassesType6DynamicImg = classClassesType6DynamicImg;
    this.imageView = imageView;
    this.classClassesType6Type = classClassesType6Type;
    this.classClassesType6UserTitle = classClassesType6UserTitle;
    this.classClassesType6BabyName = classClassesType6BabyName;
    this.classDynamicTvScore = classDynamicTvScore;
    this.classDynamicIntelligent = classDynamicIntelligent;
    this.classClassesType6Thumb = classClassesType6Thumb;
    this.classClassesType6UserThumb = classClassesType6UserThumb;
    this.classClassesType6UserThumbNum = classClassesType6UserThumbNum;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ClassItemType6LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassItemType6LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.class_item_type6_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself, and takes the first match in
   * child order when an id is duplicated.
   */
  public static ClassItemType6LayoutBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message. Trace: the
    // first eleven children are found and class_dynamic_intelligent is missing, so id equals
    // R.id.class_dynamic_intelligent, the three thumb lookups and the return are skipped, and the
    // message names that id.
    missingId: {
      id = R.id.class_classes_type6_layout;
      // The assignment casts the generic result, so a view of another class with this id throws
      // ClassCastException instead of taking the break.
      LinearLayout classClassesType6Layout = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6Layout == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_user_img;
      ShapeableImageView classClassesType6UserImg = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6UserImg == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_user_name;
      BabyTextView classClassesType6UserName = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6UserName == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_user_classname_time;
      BabyTextView classClassesType6UserClassnameTime = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6UserClassnameTime == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_user_content;
      BabyTextView classClassesType6UserContent = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6UserContent == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_dynamic_img;
      ShapeableImageView classClassesType6DynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6DynamicImg == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_type;
      BabyTextView classClassesType6Type = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6Type == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_user_title;
      BabyTextView classClassesType6UserTitle = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6UserTitle == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_baby_name;
      BabyTextView classClassesType6BabyName = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6BabyName == null) {
        break missingId;
      }

      id = R.id.class_dynamic_tv_score;
      BabyTextView classDynamicTvScore = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicTvScore == null) {
        break missingId;
      }

      id = R.id.class_dynamic_intelligent;
      // This is where the project RatingBar type is enforced; a framework RatingBar with this id
      // throws ClassCastException here.
      RatingBar classDynamicIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (classDynamicIntelligent == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_thumb;
      LinearLayout classClassesType6Thumb = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6Thumb == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_user_thumb;
      ImageView classClassesType6UserThumb = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6UserThumb == null) {
        break missingId;
      }

      id = R.id.class_classes_type6_user_thumb_num;
      BabyTextView classClassesType6UserThumbNum = ViewBindings.findChildViewById(rootView, id);
      if (classClassesType6UserThumbNum == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast last, so a root of
      // another type fails only after every child was found.
      return new ClassItemType6LayoutBinding((ConstraintLayout) rootView, classClassesType6Layout,
          classClassesType6UserImg, classClassesType6UserName, classClassesType6UserClassnameTime,
          classClassesType6UserContent, classClassesType6DynamicImg, imageView,
          classClassesType6Type, classClassesType6UserTitle, classClassesType6BabyName,
          classDynamicTvScore, classDynamicIntelligent, classClassesType6Thumb,
          classClassesType6UserThumb, classClassesType6UserThumbNum);
    }
    // The message names the first missing view as package:id/entry, for example
    // package:id/class_dynamic_intelligent in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
