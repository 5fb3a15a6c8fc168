/*
 * Gives typed, final access to views of R.layout.dialog_my_honor_run_layout: the body layout, the
 * name, honor number and medal number texts, the download and cancel buttons, and the head image.
 * inflate creates the tree and passes its root to bind. bind looks up seven children in a fixed
 * order and either constructs the binding or throws with the first missing ID's resource name.
 * Callers read and update these views directly, and the class holds no other state.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class DialogMyHonorRunLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvHonorNumber;

  @NonNull
  public final TextView tvMedalNumber;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final ImageView headImg;

  public DialogMyHonorRunLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView tvName, @NonNull TextView tvHonorNumber,
      @NonNull TextView tvMedalNumber, @NonNull TextView downloadBtn, @NonNull TextView btCancel, @NonNull ImageView headImg) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.tvName = tvName;
    this.tvHonorNumber = tvHonorNumber;
    this.tvMedalNumber = tvMedalNumber;
    this.downloadBtn = downloadBtn;
    this.btCancel = btCancel;
    this.headImg = headImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyHonorRunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyHonorRunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent is used only for layout parameters, and the returned
    // view stays the layout root that bind expects. Attaching follows when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_honor_run_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyHonorRunLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID under search, so the break path names the earliest missing child. The
    // order is body_layout, tv_name, tv_honor_number, tv_medal_number, download_btn, bt_cancel,
    // head_img.
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_honor_number;
      TextView tvHonorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorNumber == null) {
        break missingId;
      }

      id = R.id.tv_medal_number;
      TextView tvMedalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNumber == null) {
        break missingId;
      }

      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // Checked last, so a missing head_img is reported only when the other six are present. For a
      // layout missing both tv_name and head_img, tv_name is named.
      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // All seven lookups have succeeded here. The root must be a LinearLayout for this cast.
      return new DialogMyHonorRunLayoutBinding((LinearLayout) rootView, bodyLayout, tvName,
          tvHonorNumber, tvMedalNumber, downloadBtn, btCancel, headImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
