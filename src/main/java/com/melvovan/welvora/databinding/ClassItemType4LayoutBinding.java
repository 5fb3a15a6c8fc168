/*
 * Binds class_item_type4_layout, whose ConstraintLayout root must contain nineteen children: eight
 * LinearLayout groups, nine BabyTextViews and two ShapeableImageViews. inflate creates the tree
 * and passes it to bind. bind finds each child in a fixed order, stops at the first absent id and
 * throws with its resource name, otherwise building the binding, so every field of a returned
 * binding is non-null.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class ClassItemType4LayoutBinding implements ViewBinding {
  /**
   * Only bind guarantees non-null fields; the public constructor stores whatever it is given.
   */
  public final ConstraintLayout rootLayout;
  public final ShapeableImageView ivUserIcon;
  public final BabyTextView tvTeacherName;
  public final BabyTextView tvClassTime;
  /**
   * group_remind and the three tv_remind ids are also used by class_item_type3_layout; R.id
   * constants are shared across layouts, but each binding searches only its own root.
   */
  public final LinearLayout groupRemind;
  public final BabyTextView tvRemindDate;
  public final BabyTextView tvRemindHour;
  public final BabyTextView tvRemindMin;
  public final LinearLayout groupImg;
  public final ShapeableImageView ivContentImg;
  public final BabyTextView tvContentTitle;
  public final LinearLayout groupContent;
  public final BabyTextView tvContentText;
  public final LinearLayout groupIntegra;
  public final BabyTextView tvIntegraText;
  public final LinearLayout groupTag;
  /**
   * linearVote, groupVote and groupNotVote come from three distinct ids, linear_vote, group_vote
   * and group_not_vote; the binding does not relate them to each other.
   */
  public final LinearLayout linearVote;
  public final LinearLayout groupVote;
  public final BabyTextView tvVoteStatus;
  public final LinearLayout groupNotVote;

  /**
   * There are twenty parameters, in the order bind passes them. Nine are BabyTextView and eight
   * are LinearLayout, so swapping two of the same type compiles and silently binds the wrong view.
   */
  public ClassItemType4LayoutBinding(ConstraintLayout rootLayout, ShapeableImageView ivUserIcon,
      BabyTextView tvTeacherName, BabyTextView tvClassTime, LinearLayout groupRemind,
      BabyTextView tvRemindDate, BabyTextView tvRemindHour, BabyTextView tvRemindMin,
      LinearLayout groupImg, ShapeableImageView ivContentImg, BabyTextView tvContentTitle,
      LinearLayout groupContent, BabyTextView tvContentText, LinearLayout groupIntegra,
      BabyTextView tvIntegraText, LinearLayout groupTag, LinearLayout linearVote,
      LinearLayout groupVote, BabyTextView tvVoteStatus, LinearLayout groupNotVote) {
    this.rootLayout = rootLayout;
    this.ivUserIcon = ivUserIcon;
    this.tvTeacherName = tvTeacherName;
    this.tvClassTime = tvClassTime;
    this.groupRemind = groupRemind;
    this.tvRemindDate = tvRemindDate;
    this.tvRemindHour = tvRemindHour;
    this.tvRemindMin = tvRemindMin;
    this.groupImg = groupImg;
    this.ivContentImg = ivContentImg;
    this.tvContentTitle = tvContentTitle;
    this.groupContent = groupContent;
    this.tvContentText = tvContentText;
    this.groupIntegra = groupIntegra;
    this.tvIntegraText = tvIntegraText;
    this.groupTag = groupTag;
    this.linearVote = linearVote;
    this.groupVote = groupVote;
    this.tvVoteStatus = tvVoteStatus;
    this.groupNotVote = groupNotVote;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ClassItemType4LayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassItemType4LayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, which is what bind expects; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.class_item_type4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, not rootView
   * itself; with duplicate ids the first match in child order is used.
   */
  public static ClassItemType4LayoutBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves the failing id in place. Trace: the first
    // twelve children are found, group_integra is missing, id equals R.id.group_integra, the
    // remaining six lookups and the return are skipped, and the message names group_integra.
    missingId: {
      id = R.id.iv_user_icon;
      // The generic result is cast on assignment, so a view with this id but the wrong class
      // throws ClassCastException rather than taking the break.
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      BabyTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      BabyTextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.group_remind;
      LinearLayout groupRemind = ViewBindings.findChildViewById(rootView, id);
      if (groupRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_date;
      BabyTextView tvRemindDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDate == null) {
        break missingId;
      }

      id = R.id.tv_remind_hour;
      BabyTextView tvRemindHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindHour == null) {
        break missingId;
      }

      id = R.id.tv_remind_min;
      BabyTextView tvRemindMin = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMin == null) {
        break missingId;
      }

      id = R.id.group_img;
      LinearLayout groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.iv_content_img;
      ShapeableImageView ivContentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImg == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      BabyTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.group_content;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      BabyTextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.group_integra;
      LinearLayout groupIntegra = ViewBindings.findChildViewById(rootView, id);
      if (groupIntegra == null) {
        break missingId;
      }

      id = R.id.tv_integra_text;
      BabyTextView tvIntegraText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegraText == null) {
        break missingId;
      }

      id = R.id.group_tag;
      LinearLayout groupTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTag == null) {
        break missingId;
      }

      id = R.id.linear_vote;
      LinearLayout linearVote = ViewBindings.findChildViewById(rootView, id);
      if (linearVote == null) {
        break missingId;
      }

      id = R.id.group_vote;
      LinearLayout groupVote = ViewBindings.findChildViewById(rootView, id);
      if (groupVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_status;
      BabyTextView tvVoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteStatus == null) {
        break missingId;
      }

      // This is the last lookup; passing it is the only way to reach the return below.
      id = R.id.group_not_vote;
      LinearLayout groupNotVote = ViewBindings.findChildViewById(rootView, id);
      if (groupNotVote == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast last, so a root of
      // another type fails with ClassCastException only after every child was found.
      return new ClassItemType4LayoutBinding((ConstraintLayout) rootView, ivUserIcon, tvTeacherName,
          tvClassTime, groupRemind, tvRemindDate, tvRemindHour, tvRemindMin, groupImg, ivContentImg,
          tvContentTitle, groupContent, tvContentText, groupIntegra, tvIntegraText, groupTag,
          linearVote, groupVote, tvVoteStatus, groupNotVote);
    }
    // The exception names the first missing view in the form package:id/entry, for example
    // id/group_integra in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
