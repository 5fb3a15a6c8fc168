/*
 * Gives typed access to the ConstraintLayout root of item_appointment_list_layout and its fourteen
 * children: an image, six text fields, a call icon, a comment container, a commented label and
 * four Groups. inflate creates the tree and passes it to bind. bind resolves each child by id in
 * declaration order and builds the holder only once all fourteen have been found. The first
 * missing id stops the lookups and is reported in a NullPointerException, so a layout that lacks
 * any of these views fails at bind time rather than later when a field is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemAppointmentListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView shortNameTxt;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView visitTimeTxt;

  @NonNull
  public final TextView accessTypeTxt;

  @NonNull
  public final TextView visitStatusTxt;

  @NonNull
  public final ImageView callView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentedTxt;

  /**
   * The four Group fields are ConstraintLayout helpers. A visibility change on one is applied to
   * all views it references, so several views can be shown or hidden through a single field.
   */
  @NonNull
  public final Group callGroup;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final Group commentGroup;

  @NonNull
  public final Group commentedGroup;

  /**
   * Takes every reference as given without checks; bind is the path that checks each argument for
   * null first.
   */
  public ItemAppointmentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainImg, @NonNull TextView nameTxt, @NonNull TextView shortNameTxt,
      @NonNull TextView addressTxt, @NonNull TextView visitTimeTxt, @NonNull TextView accessTypeTxt,
      @NonNull TextView visitStatusTxt, @NonNull ImageView callView,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentedTxt, @NonNull Group callGroup,
      @NonNull Group actionGroup, @NonNull Group commentGroup, @NonNull Group commentedGroup) {
    this.rootView = rootView;
    this.mainImg = mainImg;
    this.nameTxt = nameTxt;
    this.shortNameTxt = shortNameTxt;
    this.addressTxt = addressTxt;
    this.visitTimeTxt = visitTimeTxt;
    this.accessTypeTxt = accessTypeTxt;
    this.visitStatusTxt = visitStatusTxt;
    this.callView = callView;
    this.commentLayout = commentLayout;
    this.commentedTxt = commentedTxt;
    this.callGroup = callGroup;
    this.actionGroup = actionGroup;
    this.commentGroup = commentGroup;
    this.commentedGroup = commentedGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params fitted to parent,
    // while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.item_appointment_list_layout, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its id first and breaks out of this block on null. The block ends
    // in a return, so the throw after it is reached only through a break.
    missingId: {
      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.short_name_txt;
      TextView shortNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (shortNameTxt == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.visit_time_txt;
      TextView visitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeTxt == null) {
        break missingId;
      }

      id = R.id.access_type_txt;
      TextView accessTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (accessTypeTxt == null) {
        break missingId;
      }

      id = R.id.visit_status_txt;
      TextView visitStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitStatusTxt == null) {
        break missingId;
      }

      id = R.id.call_view;
      ImageView callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commented_txt;
      TextView commentedTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentedTxt == null) {
        break missingId;
      }

      id = R.id.call_group;
      Group callGroup = ViewBindings.findChildViewById(rootView, id);
      if (callGroup == null) {
        break missingId;
      }

      id = R.id.action_group;
      Group actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.comment_group;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.commented_group;
      Group commentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentedGroup == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast needs the root to be a ConstraintLayout or it
      // throws ClassCastException.
      return new ItemAppointmentListLayoutBinding((ConstraintLayout) rootView, mainImg, nameTxt,
          shortNameTxt, addressTxt, visitTimeTxt, accessTypeTxt, visitStatusTxt, callView,
          commentLayout, commentedTxt, callGroup, actionGroup, commentGroup, commentedGroup);
    }
    // Example: if main_img through call_view are found but comment_layout is not, id is
    // R.id.comment_layout and the message names it. The five ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
