/*
 * Binds class_item_type7_layout: a ConstraintLayout root with twenty-eight required children of
 * mixed kinds, including text, images, a LottieAnimationView, a RecyclerView, a MyPlayerView and
 * two plain Views. inflate creates the tree detached, attaches it only on request, and always ends
 * in bind. bind searches for each child in a fixed order and throws on the first id it cannot
 * find, so a returned binding has no null fields. The binding only locates views and does no setup
 * on them.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.media.video.custom.MyPlayerView;

public final class ClassItemType7LayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  /**
   * The constructor assigns without checks; the non-null guarantee comes only from bind.
   */
  public final ShapeableImageView avatarImage;
  public final BabyTextView nameTextView;
  public final BabyTextView timeClassTextView;
  public final BabyTextView contentTitle;
  public final LinearLayout groupOne;
  public final BabyTextView contentTextView;
  public final LinearLayout groupTime;
  /**
   * year, mounth and day are separate BabyTextViews with ids year, mounth and day; R.id.mounth
   * must match the layout's spelling exactly or the lookup does not compile.
   */
  public final BabyTextView year;
  public final BabyTextView mounth;
  public final BabyTextView day;
  public final LinearLayout groupThree;
  public final LinearLayout linearContainer;
  public final ImageView imageView;
  /**
   * animationView uses id animation_view, which ActivitySplashBinding also looks up; each search
   * is scoped to its own root.
   */
  public final LottieAnimationView animationView;
  public final BabyTextView time;
  public final RecyclerView recyclerView;
  /**
   * MyPlayerView is the project's player class; a different player view with id player_view fails
   * the cast in bind.
   */
  public final MyPlayerView playerView;
  public final LinearLayout linearContainerTwo;
  public final ImageView fileIcon;
  public final BabyTextView textOne;
  public final LinearLayout groupTwo;
  public final BabyTextView textTwo;
  public final LinearLayout linearContainerOne;
  public final ImageView iconImage;
  public final ImageView thumbnailImage;
  public final BabyTextView textThree;
  /**
   * groupFour and groupFive are typed as plain View, so any view class with ids group_four and
   * group_five satisfies them.
   */
  public final View groupFour;
  public final View groupFive;

  /**
   * Twenty-nine parameters in bind's order. Eleven are BabyTextView, seven are LinearLayout and
   * four are ImageView, so a swap between two of the same type compiles and binds the wrong views.
   */
  public ClassItemType7LayoutBinding(ConstraintLayout rootLayout, ShapeableImageView avatarImage,
      BabyTextView nameTextView, BabyTextView timeClassTextView, BabyTextView contentTitle,
      LinearLayout groupOne, BabyTextView contentTextView, LinearLayout groupTime,
      BabyTextView year, BabyTextView mounth, BabyTextView day, LinearLayout groupThree,
      LinearLayout linearContainer, ImageView imageView, LottieAnimationView animationView,
      BabyTextView time, RecyclerView recyclerView, MyPlayerView playerView,
      LinearLayout linearContainerTwo, ImageView fileIcon, BabyTextView textOne,
      LinearLayout groupTwo, BabyTextView textTwo, LinearLayout linearContainerOne,
      ImageView iconImage, ImageView thumbnailImage, BabyTextView textThree, View groupFour,
      View groupFive) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameTextView = nameTextView;
    this.timeClassTextView = timeClassTextView;
    this.contentTitle = contentTitle;
    this.groupOne = groupOne;
    this.contentTextView = contentTextView;
    this.groupTime = groupTime;
    this.year = year;
    this.mounth = mounth;
    this.day = day;
    this.groupThree = groupThree;
    this.linearContainer = linearContainer;
    this.imageView = imageView;
    this.animationView = animationView;
    this.time = time;
    this.recyclerView = recyclerView;
    this.playerView = playerView;
    this.linearContainerTwo = linearContainerTwo;
    this.fileIcon = fileIcon;
    this.textOne = textOne;
    this.groupTwo = groupTwo;
    this.textTwo = textTwo;
    this.linearContainerOne = linearContainerOne;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.textThree = textThree;
    this.groupFour = groupFour;
    this.groupFive = groupFive;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ClassItemType7LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassItemType7LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.class_item_type7_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, excluding rootView itself; with duplicate
   * ids the first match in child order wins.
   */
  public static ClassItemType7LayoutBinding bind(View rootView) {
    int id;
    // The labelled block sends any failed lookup to the error path with id still set. Trace: the
    // first sixteen children are found and player_view is missing, so id equals R.id.player_view
    // at the break, the remaining eleven lookups and the return are skipped, and the message names
    // player_view.
    missingId: {
      id = R.id.avatar_image;
      // The result is cast on assignment, so a view of another class with this id throws
      // ClassCastException rather than breaking.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      BabyTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.time_class_text_view;
      BabyTextView timeClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeClassTextView == null) {
        break missingId;
      }

      id = R.id.content_title;
      BabyTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.group_one;
      LinearLayout groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      BabyTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.group_time;
      LinearLayout groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.year;
      BabyTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.mounth;
      BabyTextView mounth = ViewBindings.findChildViewById(rootView, id);
      if (mounth == null) {
        break missingId;
      }

      id = R.id.day;
      BabyTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.group_three;
      LinearLayout groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // The cast to LottieAnimationView on assignment enforces the type; an ImageView with this id
      // would throw here.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.time;
      BabyTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.player_view;
      MyPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.linear_container_two;
      LinearLayout linearContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerTwo == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.text_one;
      BabyTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.group_two;
      LinearLayout groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.text_two;
      BabyTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.linear_container_one;
      LinearLayout linearContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (linearContainerOne == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.text_three;
      BabyTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.group_four;
      View groupFour = ViewBindings.findChildViewById(rootView, id);
      if (groupFour == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds is the return reached.
      id = R.id.group_five;
      View groupFive = ViewBindings.findChildViewById(rootView, id);
      if (groupFive == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root is cast to ConstraintLayout
      // here, so a wrong root type is reported after every child was found.
      return new ClassItemType7LayoutBinding((ConstraintLayout) rootView, avatarImage, nameTextView,
          timeClassTextView, contentTitle, groupOne, contentTextView, groupTime, year, mounth, day,
          groupThree, linearContainer, imageView, animationView, time, recyclerView, playerView,
          linearContainerTwo, fileIcon, textOne, groupTwo, textTwo, linearContainerOne, iconImage,
          thumbnailImage, textThree, groupFour, groupFive);
    }
    // getResourceName yields package:id/entry, for example ending in id/player_view for the trace
    // above, which is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
