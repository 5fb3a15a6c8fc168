/*
 * Binds item_my_work_reply_detail_layout, a ConstraintLayout root, to ten children of mixed types,
 * including a LottieAnimationView, a BabyTextView, a plain View and a constraint Group. inflate
 * creates the tree and passes its root to bind. bind resolves each child by ID in a fixed order
 * and throws at the first absent one, so a returned binding never holds nulls. The final fields
 * then give callers direct access without later lookups.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.melvovan.welvora.common.view.BabyTextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;

public final class ItemMyWorkReplyDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView piTitle;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView piName;

  @NonNull
  public final TextView piTime;

  @NonNull
  public final TextView piComment;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final LottieAnimationView piVoiceIcon;

  @NonNull
  public final BabyTextView voiceTimeTxt;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View piUnread;

  @NonNull
  public final Group piVoiceGp;

  /**
   * Arguments arrive in the order bind passes them. Four share the TextView type, so a swapped
   * pair would still compile but attach the wrong views.
   */
  public ItemMyWorkReplyDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView piTitle, @NonNull ImageView headImg, @NonNull TextView piName,
      @NonNull TextView piTime, @NonNull TextView piComment, @NonNull LinearLayout voiceLayout,
      @NonNull LottieAnimationView piVoiceIcon, @NonNull BabyTextView voiceTimeTxt,
      @NonNull View piUnread, @NonNull Group piVoiceGp) {
    this.rootView = rootView;
    this.piTitle = piTitle;
    this.headImg = headImg;
    this.piName = piName;
    this.piTime = piTime;
    this.piComment = piComment;
    this.voiceLayout = voiceLayout;
    this.piVoiceIcon = piVoiceIcon;
    this.voiceTimeTxt = voiceTimeTxt;
    this.piUnread = piUnread;
    this.piVoiceGp = piVoiceGp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkReplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkReplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent-based layout parameters while deferring attachment to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_work_reply_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkReplyDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the written order, each assigning id first, so the message names only the
    // earliest missing child. Example: with pi_time and pi_voice_gp both absent, pi_time, the
    // fourth lookup, is reported and the remaining lookups never run.
    missingId: {
      id = R.id.pi_title;
      TextView piTitle = ViewBindings.findChildViewById(rootView, id);
      if (piTitle == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.pi_name;
      TextView piName = ViewBindings.findChildViewById(rootView, id);
      if (piName == null) {
        break missingId;
      }

      id = R.id.pi_time;
      TextView piTime = ViewBindings.findChildViewById(rootView, id);
      if (piTime == null) {
        break missingId;
      }

      id = R.id.pi_comment;
      TextView piComment = ViewBindings.findChildViewById(rootView, id);
      if (piComment == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.pi_voice_icon;
      // The LottieAnimationView type is enforced by the assignment, so a different view class
      // under this ID throws ClassCastException instead of breaking out.
      LottieAnimationView piVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (piVoiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_time_txt;
      // The declared type is BabyTextView, so the view with this ID must be that class or a
      // subclass of it.
      BabyTextView voiceTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeTxt == null) {
        break missingId;
      }

      id = R.id.pi_unread;
      View piUnread = ViewBindings.findChildViewById(rootView, id);
      if (piUnread == null) {
        break missingId;
      }

      id = R.id.pi_voice_gp;
      Group piVoiceGp = ViewBindings.findChildViewById(rootView, id);
      if (piVoiceGp == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root cast requires a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ItemMyWorkReplyDetailLayoutBinding((ConstraintLayout) rootView, piTitle, headImg,
          piName, piTime, piComment, voiceLayout, piVoiceIcon, voiceTimeTxt, piUnread, piVoiceGp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing ID's full resource name is appended to a fixed prefix and thrown as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
