/*
 * Binds the web community layout: a LinearLayout root holding a status view, a title bar
 * container, a back button image, a title text and a WebView. inflate builds the tree and passes
 * its root to bind, which confirms the five children in declared order. bind returns a holder only
 * when all five exist and otherwise throws with the first missing id.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityWebCommunityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  /**
   * titleBar is a LinearLayout container field, so it can be shown, hidden or styled as one unit,
   * separately from the WebView.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  public ActivityWebCommunityLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull View statusView, @NonNull LinearLayout titleBar, @NonNull ImageView backButton,
      @NonNull TextView titleView, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the layout root that bind needs; attachment follows and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_web_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCommunityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With web_view missing, the four earlier lookups succeed and the thrown message names
    // web_view, the last id assigned before the break.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout.
      return new ActivityWebCommunityLayoutBinding((LinearLayout) rootView, statusView, titleBar,
          backButton, titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
