/*
 * Binds item_feel_notice_loop_layout, whose root is a ConstraintLayout, to two ImageViews, a
 * TextView and a constraint Group. Both inflate overloads funnel into bind, which checks the four
 * children in a fixed order and fails on the first one missing. On success, the binding's final
 * fields give callers direct access without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ItemFeelNoticeLoopLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView urlImg;

  @NonNull
  public final ImageView mediaImg;

  @NonNull
  public final TextView describeTxt;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so it is located and required
   * exactly like the visible children.
   */
  @NonNull
  public final Group group;

  public ItemFeelNoticeLoopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView urlImg, @NonNull ImageView mediaImg, @NonNull TextView describeTxt,
      @NonNull Group group) {
    this.rootView = rootView;
    this.urlImg = urlImg;
    this.mediaImg = mediaImg;
    this.describeTxt = describeTxt;
    this.group = group;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeelNoticeLoopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeelNoticeLoopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters here. The root is added to
    // it below solely when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feel_notice_loop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeelNoticeLoopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup jump straight to the error path with id still
    // holding the ID that was tried. Example: if media_img and group are both missing, the message
    // names media_img, because it is checked second.
    missingId: {
      id = R.id.url_img;
      ImageView urlImg = ViewBindings.findChildViewById(rootView, id);
      if (urlImg == null) {
        break missingId;
      }

      id = R.id.media_img;
      ImageView mediaImg = ViewBindings.findChildViewById(rootView, id);
      if (mediaImg == null) {
        break missingId;
      }

      id = R.id.describe_txt;
      TextView describeTxt = ViewBindings.findChildViewById(rootView, id);
      if (describeTxt == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another type throws
      // ClassCastException.
      return new ItemFeelNoticeLoopLayoutBinding((ConstraintLayout) rootView, urlImg, mediaImg,
          describeTxt, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
