/*
 * Gives typed access to the activity_my_honor layout's fourteen views, among them a
 * SmartRefreshLayout, a RecyclerView, the app's EmptyView and several icons and texts. inflate
 * builds the tree, and bind resolves the thirteen children in a fixed order. bind returns a
 * binding only when all are present; otherwise it throws with the first absent id. The root is
 * cast to LinearLayout, and every field refers into that same tree.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyHonorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang refresh library and bound from
   * R.id.m_smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The app's own EmptyView type; bind requires it to be present like every other field, so the
   * layout cannot leave it out.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final TextView downloadBtn;

  /**
   * Fourteen arguments with repeated types: three LinearLayouts, three ImageViews and four
   * TextViews. Swapping two of the same type compiles without error, so the call in bind must
   * follow this order exactly.
   */
  public ActivityMyHonorBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backIcon, @NonNull TextView cancelText, @NonNull TextView editText,
      @NonNull ImageView deleteIcon, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull EmptyView emptyView,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout selectAllLayout,
      @NonNull ImageView selectIcon, @NonNull TextView selectedCountText,
      @NonNull TextView downloadBtn) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backIcon = backIcon;
    this.cancelText = cancelText;
    this.editText = editText;
    this.deleteIcon = deleteIcon;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.bottomBar = bottomBar;
    this.selectAllLayout = selectAllLayout;
    this.selectIcon = selectIcon;
    this.selectedCountText = selectedCountText;
    this.downloadBtn = downloadBtn;
  }

  /**
   * Returns the same LinearLayout the binding was built from, so adding it to a container shows
   * these exact views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams. Attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHonorBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one id variable, and each break jumps past the constructor call to
    // the throw. For example, if recycler_view is absent, id equals R.id.recycler_view and
    // empty_view onward are never searched.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The view under this id must be a SmartRefreshLayout; any other type fails the implicit
      // cast on assignment with ClassCastException.
      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.selected_count_text;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      return new ActivityMyHonorBinding((LinearLayout) rootView, statusView, backIcon, cancelText,
          editText, deleteIcon, mSmartRefreshLayout, recyclerView, emptyView, bottomBar,
          selectAllLayout, selectIcon, selectedCountText, downloadBtn);
    }
    // Converts the numeric id to its package:id/name form so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
