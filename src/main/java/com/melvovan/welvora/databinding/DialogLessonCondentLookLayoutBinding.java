/*
 * Binds R.layout.dialog_lesson_condent_look_layout: a LinearLayout root with an ImageView, two
 * LinearLayouts, a TextView and a WebView, all required. Both inflate overloads end in bind, which
 * looks up the five children in order and builds the binding only when each is present. The first
 * absent child aborts binding with a NullPointerException that carries its resource name.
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

public final class DialogLessonCondentLookLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * contentGroup and webGroup are both required, so the layout must always contain both groups
   * even if only one is meant to be visible at a time.
   */
  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout webGroup;

  /**
   * The WebView is held like any other child. The binding configures nothing on it and only
   * exposes the reference.
   */
  @NonNull
  public final WebView webView;

  public DialogLessonCondentLookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull LinearLayout contentGroup, @NonNull TextView contentTv,
      @NonNull LinearLayout webGroup, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.contentGroup = contentGroup;
    this.contentTv = contentTv;
    this.webGroup = webGroup;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonCondentLookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonCondentLookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment is done below on request, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_lesson_condent_look_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonCondentLookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run close_img, content_group, content_tv, web_group, web_view. If web_group were
    // missing, id would hold R.id.web_group when the block breaks, and web_view would never be
    // looked up.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.web_group;
      LinearLayout webGroup = ViewBindings.findChildViewById(rootView, id);
      if (webGroup == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with all five views found. A root other than a LinearLayout throws
      // ClassCastException here.
      return new DialogLessonCondentLookLayoutBinding((LinearLayout) rootView, closeImg,
          contentGroup, contentTv, webGroup, webView);
    }
    // Builds the exception text from the missing child's resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
