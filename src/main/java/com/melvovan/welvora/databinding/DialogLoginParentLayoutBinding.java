/*
 * Exposes the root and sixteen child views of R.layout.dialog_login_parent_layout through final
 * fields, among them password, code and history groups, account text views, a protocol row and a
 * coupon list. inflate builds the tree and passes its root to bind. bind resolves each child by ID
 * in a fixed order and stops at the first absent one, throwing with that ID's resource name.
 * Instances hold no state other than these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class DialogLoginParentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up separately: bind casts rootView a second time for this field. So rootLayout and
   * rootView always refer to the same ConstraintLayout, and changes made through either affect
   * both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final BabyTextView title1;

  @NonNull
  public final ImageView switchLoginImg;

  @NonNull
  public final LinearLayout pwdGroup;

  @NonNull
  public final LinearLayout codeGroup;

  @NonNull
  public final LinearLayout historyGroup;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView historyTel;

  @NonNull
  public final ImageView historyCloseImg;

  @NonNull
  public final TextView smallAccountTxt;

  @NonNull
  public final TextView newAccountTxt;

  @NonNull
  public final LinearLayout closableView;

  @NonNull
  public final ImageView toggleImg;

  @NonNull
  public final ImageView protocolImg;

  @NonNull
  public final BabyTextView protocolTxt;

  @NonNull
  public final RecyclerView couponRV;

  public DialogLoginParentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView closeImg,
      @NonNull BabyTextView title1, @NonNull ImageView switchLoginImg,
      @NonNull LinearLayout pwdGroup, @NonNull LinearLayout codeGroup,
      @NonNull LinearLayout historyGroup, @NonNull LinearLayout historyLayout,
      @NonNull TextView historyTel, @NonNull ImageView historyCloseImg,
      @NonNull TextView smallAccountTxt, @NonNull TextView newAccountTxt,
      @NonNull LinearLayout closableView, @NonNull ImageView toggleImg,
      @NonNull ImageView protocolImg, @NonNull BabyTextView protocolTxt,
      @NonNull RecyclerView couponRV) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeImg = closeImg;
    this.title1 = title1;
    this.switchLoginImg = switchLoginImg;
    this.pwdGroup = pwdGroup;
    this.codeGroup = codeGroup;
    this.historyGroup = historyGroup;
    this.historyLayout = historyLayout;
    this.historyTel = historyTel;
    this.historyCloseImg = historyCloseImg;
    this.smallAccountTxt = smallAccountTxt;
    this.newAccountTxt = newAccountTxt;
    this.closableView = closableView;
    this.toggleImg = toggleImg;
    this.protocolImg = protocolImg;
    this.protocolTxt = protocolTxt;
    this.couponRV = couponRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the inflated root and not the parent. The
    // parent, if given, only supplies layout parameters, and a true attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_login_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginParentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in the order below, each first recording its ID. If, say, both
    // history_tel and coupon_rv are missing, the first break happens at history_tel, the eighth
    // lookup, and coupon_rv, the sixteenth, is never reached.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.title1;
      BabyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.switch_login_img;
      ImageView switchLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginImg == null) {
        break missingId;
      }

      id = R.id.pwd_group;
      LinearLayout pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }

      id = R.id.code_group;
      LinearLayout codeGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.history_group;
      LinearLayout historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_tel;
      TextView historyTel = ViewBindings.findChildViewById(rootView, id);
      if (historyTel == null) {
        break missingId;
      }

      id = R.id.history_close_img;
      ImageView historyCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (historyCloseImg == null) {
        break missingId;
      }

      id = R.id.small_account_txt;
      TextView smallAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (smallAccountTxt == null) {
        break missingId;
      }

      id = R.id.new_account_txt;
      TextView newAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (newAccountTxt == null) {
        break missingId;
      }

      id = R.id.closable_view;
      LinearLayout closableView = ViewBindings.findChildViewById(rootView, id);
      if (closableView == null) {
        break missingId;
      }

      id = R.id.toggle_img;
      ImageView toggleImg = ViewBindings.findChildViewById(rootView, id);
      if (toggleImg == null) {
        break missingId;
      }

      id = R.id.protocol_img;
      ImageView protocolImg = ViewBindings.findChildViewById(rootView, id);
      if (protocolImg == null) {
        break missingId;
      }

      // protocol_txt is also the ID name that DialogLoginProtocolLayoutBinding resolves, and
      // coupon_rv likewise appears in DialogLoginCouponLayoutBinding. Each binding searches only
      // beneath the root it is given, so the result depends only on which root is passed to bind.
      id = R.id.protocol_txt;
      BabyTextView protocolTxt = ViewBindings.findChildViewById(rootView, id);
      if (protocolTxt == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRV = ViewBindings.findChildViewById(rootView, id);
      if (couponRV == null) {
        break missingId;
      }

      // The root is passed twice, once for each root field, after all sixteen lookups succeeded. A
      // root of any other type fails here with ClassCastException.
      return new DialogLoginParentLayoutBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, closeImg, title1, switchLoginImg, pwdGroup, codeGroup,
          historyGroup, historyLayout, historyTel, historyCloseImg, smallAccountTxt, newAccountTxt,
          closableView, toggleImg, protocolImg, protocolTxt, couponRV);
    }
    // The message carries the resource name of the first missing child. A layout edit that drops
    // or renames an ID therefore shows up here at bind time rather than later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
