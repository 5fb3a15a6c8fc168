/*
 * Gives typed access to the activity_my_work_detail layout, with twenty-five required children
 * under a LinearLayout root. They include images, a dozen TextViews, the app's RatingBar, an
 * EditText with its surrounding groups, a spacer View and a NestedScrollView. inflate builds the
 * tree, and bind resolves every child by id in declaration order. bind builds the binding only
 * once all are found and otherwise throws with the first absent id. The fields are final
 * references into that one tree.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.RatingBar;

public final class ActivityMyWorkDetailBinding implements ViewBinding {
  /**
   * All fields below are public and final, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView workNameText;

  @NonNull
  public final TextView workTypeText;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final TextView noScoreText;

  /**
   * This RatingBar is the class imported from com.melvovan.welvora.common.view, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * thumbNumText and thumbsNumText are distinct views bound from R.id.thumb_num_text and
   * R.id.thumbs_num_text; their names differ by one letter.
   */
  @NonNull
  public final TextView thumbNumText;

  @NonNull
  public final TextView dubNumText;

  @NonNull
  public final TextView thumbsNumText;

  @NonNull
  public final TextView allNumText;

  @NonNull
  public final TextView thisNumText;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout inputGroup;

  /**
   * Typed as EditText, so entered text is read from this reference directly.
   */
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout submitGroup;

  @NonNull
  public final TextView submitText;

  /**
   * A plain View bound from R.id.keyboard_space_view; only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View keyboardSpaceView;

  /**
   * Bound last in bind, but lookups search the whole subtree. Its position in the order only
   * affects which id is reported when several are absent.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Twenty-six arguments, twelve of them TextViews and four ImageViews. Swapping two of the same
   * type compiles without error, so the call in bind must follow this parameter order exactly.
   */
  public ActivityMyWorkDetailBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backImg, @NonNull LinearLayout shareLayout, @NonNull ImageView headImg,
      @NonNull TextView studentNameText, @NonNull TextView workNameText,
      @NonNull TextView workTypeText, @NonNull ImageView soundImg, @NonNull ImageView playImg,
      @NonNull TextView englishText, @NonNull TextView chineseText, @NonNull TextView noScoreText,
      @NonNull RatingBar ratingBar, @NonNull TextView thumbNumText, @NonNull TextView dubNumText,
      @NonNull TextView thumbsNumText, @NonNull TextView allNumText, @NonNull TextView thisNumText,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout inputGroup,
      @NonNull EditText commentEdit, @NonNull LinearLayout submitGroup,
      @NonNull TextView submitText, @NonNull View keyboardSpaceView, @NonNull NestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backImg = backImg;
    this.shareLayout = shareLayout;
    this.headImg = headImg;
    this.studentNameText = studentNameText;
    this.workNameText = workNameText;
    this.workTypeText = workTypeText;
    this.soundImg = soundImg;
    this.playImg = playImg;
    this.englishText = englishText;
    this.chineseText = chineseText;
    this.noScoreText = noScoreText;
    this.ratingBar = ratingBar;
    this.thumbNumText = thumbNumText;
    this.dubNumText = dubNumText;
    this.thumbsNumText = thumbsNumText;
    this.allNumText = allNumText;
    this.thisNumText = thisNumText;
    this.commentLayout = commentLayout;
    this.inputGroup = inputGroup;
    this.commentEdit = commentEdit;
    this.submitGroup = submitGroup;
    this.submitText = submitText;
    this.keyboardSpaceView = keyboardSpaceView;
    this.scrollView = scrollView;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the tree all fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. The explicit addView below
    // attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-five lookups below either assigns its local or breaks out with id still
    // naming it. For example, if rating_bar is absent, id is R.id.rating_bar and the twelve
    // lookups after it never run.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.student_name_text;
      TextView studentNameText = ViewBindings.findChildViewById(rootView, id);
      if (studentNameText == null) {
        break missingId;
      }

      id = R.id.work_name_text;
      TextView workNameText = ViewBindings.findChildViewById(rootView, id);
      if (workNameText == null) {
        break missingId;
      }

      id = R.id.work_type_text;
      TextView workTypeText = ViewBindings.findChildViewById(rootView, id);
      if (workTypeText == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.english_text;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.chinese_text;
      TextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.no_score_text;
      TextView noScoreText = ViewBindings.findChildViewById(rootView, id);
      if (noScoreText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.thumb_num_text;
      TextView thumbNumText = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumText == null) {
        break missingId;
      }

      id = R.id.dub_num_text;
      TextView dubNumText = ViewBindings.findChildViewById(rootView, id);
      if (dubNumText == null) {
        break missingId;
      }

      id = R.id.thumbs_num_text;
      TextView thumbsNumText = ViewBindings.findChildViewById(rootView, id);
      if (thumbsNumText == null) {
        break missingId;
      }

      id = R.id.all_num_text;
      TextView allNumText = ViewBindings.findChildViewById(rootView, id);
      if (allNumText == null) {
        break missingId;
      }

      id = R.id.this_num_text;
      TextView thisNumText = ViewBindings.findChildViewById(rootView, id);
      if (thisNumText == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.input_group;
      LinearLayout inputGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      // A view with this id that is not an EditText fails the implicit cast here with
      // ClassCastException instead of taking the missing-view path.
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.submit_group;
      LinearLayout submitGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitGroup == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.keyboard_space_view;
      View keyboardSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpaceView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMyWorkDetailBinding((LinearLayout) rootView, statusView, backImg,
          shareLayout, headImg, studentNameText, workNameText, workTypeText, soundImg, playImg,
          englishText, chineseText, noScoreText, ratingBar, thumbNumText, dubNumText, thumbsNumText,
          allNumText, thisNumText, commentLayout, inputGroup, commentEdit, submitGroup, submitText,
          keyboardSpaceView, scrollView);
    }
    // getResourceName gives the id's package:id/name form, so the message ends with id/submit_text
    // when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
