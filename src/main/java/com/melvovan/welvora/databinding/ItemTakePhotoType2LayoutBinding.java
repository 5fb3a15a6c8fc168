/*
 * Binds two ImageViews and a Group of item_take_photo_type2_layout under a ConstraintLayout root.
 * Both inflate variants build the tree from that layout and end in bind. bind finds the three
 * children by id in order and either returns an instance or throws a NullPointerException that
 * names the first missing id.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemTakePhotoType2LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * A ConstraintLayout Group, whose visibility setting the parent applies to the views it
   * references. bind still requires it under the id group.
   */
  @NonNull
  public final Group group;

  /**
   * Stores the views unchecked. bind is the path that guarantees all three exist under this root.
   */
  public ItemTakePhotoType2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoImg, @NonNull ImageView deleteBtn, @NonNull Group group) {
    this.rootView = rootView;
    this.photoImg = photoImg;
    this.deleteBtn = deleteBtn;
    this.group = group;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakePhotoType2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakePhotoType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root. The explicit addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_take_photo_type2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is photo_img, delete_btn, group. If photo_img is found and delete_btn is not,
   * the message names delete_btn and group is skipped. The root must be a ConstraintLayout for the
   * cast.
   */
  @NonNull
  public static ItemTakePhotoType2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new ItemTakePhotoType2LayoutBinding((ConstraintLayout) rootView, photoImg, deleteBtn,
          group);
    }
    // Builds the exception text from the full resource name of the id the search stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
