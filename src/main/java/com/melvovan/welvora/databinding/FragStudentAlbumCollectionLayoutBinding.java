/*
 * Binds the frag_student_album_collection_layout layout, exposing the LinearLayout root, three
 * BabyTextView tabs, an EmptyView, a SmartRefreshLayout and a RecyclerView. inflate creates the
 * tree and always ends in bind, and bind can also wrap a root the caller inflated itself. bind
 * looks up the six children in declaration order, stores them in final fields and throws for the
 * first absent one, so every instance it returns has all its views.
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
import com.melvovan.welvora.common.view.BabyTextView;
import com.melvovan.welvora.common.view.emptyView.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragStudentAlbumCollectionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BabyTextView tvTabOne;

  @NonNull
  public final BabyTextView tvTabTwo;

  @NonNull
  public final BabyTextView tvTabThree;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView albumRecyclerView;

  public FragStudentAlbumCollectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BabyTextView tvTabOne, @NonNull BabyTextView tvTabTwo, @NonNull BabyTextView tvTabThree,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView albumRecyclerView) {
    this.rootView = rootView;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTabThree = tvTabThree;
    this.emptyView = emptyView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.albumRecyclerView = albumRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragStudentAlbumCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters, so the caller must add getRoot()
    // to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStudentAlbumCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent. Attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.frag_student_album_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStudentAlbumCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_one;
      BabyTextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      BabyTextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_tab_three;
      BabyTextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThree == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      // The view under m_smart_refresh_layout must be a SmartRefreshLayout or a subclass;
      // otherwise this assignment throws ClassCastException before the null check.
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.album_recycler_view;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new FragStudentAlbumCollectionLayoutBinding((LinearLayout) rootView, tvTabOne,
          tvTabTwo, tvTabThree, emptyView, mSmartRefreshLayout, albumRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if empty_view is absent, the message names a resource ending in id/empty_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
