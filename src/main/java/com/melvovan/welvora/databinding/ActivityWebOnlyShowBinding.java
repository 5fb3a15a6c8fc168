/*
 * Binds the web-only-show layout: a LinearLayout root with a status view, a back image, a title
 * text, a RelativeLayout container and a WebView. Both inflate overloads finish in bind, which can
 * also wrap a root the caller inflated. bind looks up the five children in declared order and
 * builds the holder only when all are found.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivityWebOnlyShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final WebView webView;

  public ActivityWebOnlyShowBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RelativeLayout rlContainer,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rlContainer = rlContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebOnlyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebOnlyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_only_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebOnlyShowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the missing view; if rl_container
    // is absent, status_view, iv_back and tv_title have passed and web_view is never checked.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebOnlyShowBinding((LinearLayout) rootView, statusView, ivBack, tvTitle,
          rlContainer, webView);
    }
    // Single failure path: the numeric id becomes its full resource name and is thrown as a
    // NullPointerException, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
