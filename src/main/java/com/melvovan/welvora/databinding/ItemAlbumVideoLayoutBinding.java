/*
 * Gives typed access to the ConstraintLayout root of item_album_video_layout and five children,
 * including a media3 PlayerView. inflate builds the tree and passes it to bind. bind checks
 * video_pview, click_area, time_text, select_icon and group in that order and returns a holder
 * only when every one is found. A missing child ends the lookups at once with a
 * NullPointerException naming it.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemAlbumVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the PlayerView reference is stored; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView videoPView;

  /**
   * Typed as plain View, so whatever widget the layout uses under click_area is accepted.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final Group group;

  public ItemAlbumVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView videoPView, @NonNull View clickArea, @NonNull TextView timeText,
      @NonNull ImageView selectIcon, @NonNull Group group) {
    this.rootView = rootView;
    this.videoPView = videoPView;
    this.clickArea = clickArea;
    this.timeText = timeText;
    this.selectIcon = selectIcon;
    this.group = group;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_video_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_pview;
      PlayerView videoPView = ViewBindings.findChildViewById(rootView, id);
      if (videoPView == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new ItemAlbumVideoLayoutBinding((ConstraintLayout) rootView, videoPView, clickArea,
          timeText, selectIcon, group);
    }
    // Example: if video_pview and click_area are found but time_text is not, id equals
    // R.id.time_text here, and select_icon and group were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
