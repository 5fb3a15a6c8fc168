/*
 * Gives typed access to the LinearLayout root of item_album_time_root_layout, its time_text label
 * and its nested photo_recycler list. inflate builds the tree and calls bind, which requires both
 * children and throws NullPointerException naming the first one missing.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemAlbumTimeRootLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  /**
   * Only the view reference is held; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView photoRecycler;

  public ItemAlbumTimeRootLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText,
      @NonNull RecyclerView photoRecycler) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.photoRecycler = photoRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTimeRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTimeRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-fitted layout params;
    // attachToParent then decides whether addView is called.
    View root = inflater.inflate(R.layout.item_album_time_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTimeRootLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw below reports which child was absent.
    int id;
    missingId: {
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      // Both lookups succeeded, so timeText and photoRecycler are non-null in the new holder.
      return new ItemAlbumTimeRootLayoutBinding((LinearLayout) rootView, timeText, photoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
