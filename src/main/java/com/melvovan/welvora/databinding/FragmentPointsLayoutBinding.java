/*
 * Keeps references to the ten views of the points layout: the status and back views, an empty
 * view, a content container, two text labels, two text buttons and a list. inflate builds the tree
 * from fragment_points_layout and passes it to bind, and bind finds each child by id before
 * calling the constructor. The lookups run in a fixed order, and the first missing id aborts the
 * bind with an exception that names it. A binding that exists therefore holds every view, and each
 * field is final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.emptyView.EmptyView;

public final class FragmentPointsLayoutBinding implements ViewBinding {
  /**
   * The cast root passed to bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvBabyDes;

  /**
   * Typed as TextView and not Button; bind fills it with whatever view carries the exchange_btn
   * id.
   */
  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView useBtn;

  /**
   * The only RecyclerView in this layout; bind looks it up last.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the ten views exactly as given; it does not check that they belong to the same tree or
   * are distinct.
   */
  public FragmentPointsLayoutBinding(@NonNull LinearLayout rootView, @NonNull View statusView,
      @NonNull ImageView backBtn, @NonNull EmptyView emptyView, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvCountDesc, @NonNull TextView tvBabyDes, @NonNull TextView exchangeBtn,
      @NonNull TextView useBtn, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.backBtn = backBtn;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.tvCountDesc = tvCountDesc;
    this.tvBabyDes = tvBabyDes;
    this.exchangeBtn = exchangeBtn;
    this.useBtn = useBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it passes no parent and does not attach, so the root has no layout
    // params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root; when
    // attachToParent is true it is added to the parent here, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still points at the view that
    // failed; the views already found are discarded.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      TextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_baby_des;
      TextView tvBabyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyDes == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.use_btn;
      TextView useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      // Example: with all eight earlier views present and rv absent, the block breaks here and the
      // message names the rv entry.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentPointsLayoutBinding((LinearLayout) rootView, statusView, backBtn,
          emptyView, contentLayout, tvCountDesc, tvBabyDes, exchangeBtn, useBtn, rv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
