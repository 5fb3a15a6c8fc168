/*
 * Collects the views of the item_questionnaire_style8 layout, whose root is a ConstraintLayout,
 * into one holder. The holder has two BabyTextView fields, a LinearLayout, a FrameLayout, a
 * MyPlayerView, an ImageView and two ConstraintLayout Group helpers. inflate builds the tree and
 * delegates to bind, which looks up the eight children in declaration order and constructs the
 * holder only if every lookup succeeds. Callers then work with the views through these final
 * fields for as long as the holder lives.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.media.video.custom.MyPlayerView;

public final class ItemQuestionnaireStyle8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView questionTitle;

  @NonNull
  public final BabyTextView questionDescribe;

  @NonNull
  public final LinearLayout uploadContainer;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final MyPlayerView player;

  @NonNull
  public final ImageView coverImg;

  /**
   * Group is a constraintlayout helper that is itself a child view, so it is found by id in bind
   * like any other child.
   */
  @NonNull
  public final Group descGroup;

  @NonNull
  public final Group coverGroup;

  public ItemQuestionnaireStyle8Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView questionTitle, @NonNull BabyTextView questionDescribe,
      @NonNull LinearLayout uploadContainer, @NonNull FrameLayout playerContainer,
      @NonNull MyPlayerView player, @NonNull ImageView coverImg, @NonNull Group descGroup,
      @NonNull Group coverGroup) {
    this.rootView = rootView;
    this.questionTitle = questionTitle;
    this.questionDescribe = questionDescribe;
    this.uploadContainer = uploadContainer;
    this.playerContainer = playerContainer;
    this.player = player;
    this.coverImg = coverImg;
    this.descGroup = descGroup;
    this.coverGroup = coverGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the ConstraintLayout root receive layout
    // parameters suited to that parent without being added twice.
    View root = inflater.inflate(R.layout.item_questionnaire_style8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyle8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question_title;
      // The result type is inferred from the local variable. A view with this id but a different
      // class therefore throws ClassCastException at this assignment instead of reaching the
      // missing-id path.
      BabyTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_describe;
      BabyTextView questionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (questionDescribe == null) {
        break missingId;
      }

      id = R.id.upload_container;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // player is resolved from the root, not from playerContainer, so the binding does not depend
      // on the player being nested inside that container.
      id = R.id.player;
      MyPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.desc_group;
      Group descGroup = ViewBindings.findChildViewById(rootView, id);
      if (descGroup == null) {
        break missingId;
      }

      id = R.id.cover_group;
      Group coverGroup = ViewBindings.findChildViewById(rootView, id);
      if (coverGroup == null) {
        break missingId;
      }

      // All eight references are known to be non-null here, and the cast expects the layout root
      // to be a ConstraintLayout.
      return new ItemQuestionnaireStyle8Binding((ConstraintLayout) rootView, questionTitle,
          questionDescribe, uploadContainer, playerContainer, player, coverImg, descGroup,
          coverGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
