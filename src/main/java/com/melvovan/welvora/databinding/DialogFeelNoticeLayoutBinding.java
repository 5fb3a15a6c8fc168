/*
 * Binds R.layout.dialog_feel_notice_layout: a LinearLayout root holding a LinearLayout, a Banner
 * from the com.youth.banner library and two TextViews. inflate creates the view tree and passes it
 * to bind. bind returns a binding only when all four children exist, and otherwise throws a
 * NullPointerException naming the first that does not.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.youth.banner.Banner;

public final class DialogFeelNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under close_btn is a LinearLayout, so the lookup's cast fails if the layout places a
   * different view class under that id.
   */
  @NonNull
  public final LinearLayout closeBtn;

  /**
   * Held as the Banner type itself, so the layout's loop_banner view must be a Banner or a
   * subclass of it.
   */
  @NonNull
  public final Banner loopBanner;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView shareBtn;

  public DialogFeelNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeBtn, @NonNull Banner loopBanner, @NonNull TextView downloadBtn,
      @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.loopBanner = loopBanner;
    this.downloadBtn = downloadBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeelNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeelNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters. The root is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_feel_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeelNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is close_btn, loop_banner, download_btn, share_btn. A missing loop_banner
    // stops the search before either TextView is looked up.
    missingId: {
      id = R.id.close_btn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loop_banner;
      Banner loopBanner = ViewBindings.findChildViewById(rootView, id);
      if (loopBanner == null) {
        break missingId;
      }

      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // All four children were found. The root must still be a LinearLayout for this cast.
      return new DialogFeelNoticeLayoutBinding((LinearLayout) rootView, closeBtn, loopBanner,
          downloadBtn, shareBtn);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
