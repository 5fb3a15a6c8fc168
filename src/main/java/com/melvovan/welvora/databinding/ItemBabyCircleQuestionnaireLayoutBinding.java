/*
 * Gives typed access to the ConstraintLayout root of item_baby_circle_questionnaire_layout and its
 * option_bg, progress_view, option_tv, vote_num_tv and vote_num_group children. inflate builds the
 * tree and passes it to bind. bind resolves the five ids in that order and returns a holder only
 * once each has a view; otherwise it throws NullPointerException with the first missing id.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemBabyCircleQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget class under option_bg.
   */
  @NonNull
  public final View optionBg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView optionTv;

  @NonNull
  public final TextView voteNumTv;

  /**
   * A ConstraintLayout helper; its visibility is applied to every view it references.
   */
  @NonNull
  public final Group voteNumGroup;

  public ItemBabyCircleQuestionnaireLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View optionBg, @NonNull ProgressBar progressView, @NonNull TextView optionTv,
      @NonNull TextView voteNumTv, @NonNull Group voteNumGroup) {
    this.rootView = rootView;
    this.optionBg = optionBg;
    this.progressView = progressView;
    this.optionTv = optionTv;
    this.voteNumTv = voteNumTv;
    this.voteNumGroup = voteNumGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyCircleQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyCircleQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baby_circle_questionnaire_layout, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyCircleQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block to the throw; the block's closing return is the only
    // success exit.
    missingId: {
      id = R.id.option_bg;
      View optionBg = ViewBindings.findChildViewById(rootView, id);
      if (optionBg == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionTv = ViewBindings.findChildViewById(rootView, id);
      if (optionTv == null) {
        break missingId;
      }

      id = R.id.vote_num_tv;
      TextView voteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (voteNumTv == null) {
        break missingId;
      }

      id = R.id.vote_num_group;
      Group voteNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (voteNumGroup == null) {
        break missingId;
      }

      return new ItemBabyCircleQuestionnaireLayoutBinding((ConstraintLayout) rootView, optionBg,
          progressView, optionTv, voteNumTv, voteNumGroup);
    }
    // Example: if option_bg and progress_view are found but option_tv is not, id holds
    // R.id.option_tv and the message names it. vote_num_tv and vote_num_group are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
