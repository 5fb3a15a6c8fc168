/*
 * Binds the weekly booking screen: a header with back, previous-week and next-week controls around
 * a week title, then a day list, a pull-to-refresh container around the booking list, and an
 * empty-state view. inflate builds the tree and passes it to bind, which resolves the nine
 * children in order and throws on the first absent one. A returned instance therefore has all ten
 * fields set, and getRoot exposes the outer LinearLayout.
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

public final class ActivityStuTimeBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView backImage;

  /**
   * A LinearLayout rather than an ImageView, so the whole row is the tappable area for the
   * previous week.
   */
  @NonNull
  public final LinearLayout prevWeekLayout;

  @NonNull
  public final TextView weekTitle;

  @NonNull
  public final LinearLayout nextWeekLayout;

  /**
   * The day list; it is separate from bookRecyclerView, and both are RecyclerView fields.
   */
  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * The pull-to-refresh container found under m_smart_refresh_layout. Its children are not bound
   * here, except through bookRecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView bookRecyclerView;

  /**
   * The project's own EmptyView class. bind requires it to be present even when the list has rows,
   * so showing or hiding it is left to callers.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * Both RecyclerView parameters, weekRecyclerView and bookRecyclerView, have the same type, so
   * swapping them compiles silently. The same holds for the three LinearLayout parameters. Callers
   * must keep this order.
   */
  public ActivityStuTimeBookBinding(@NonNull LinearLayout rootLayout, @NonNull View statusView,
      @NonNull ImageView backImage, @NonNull LinearLayout prevWeekLayout,
      @NonNull TextView weekTitle, @NonNull LinearLayout nextWeekLayout,
      @NonNull RecyclerView weekRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView bookRecyclerView, @NonNull EmptyView emptyView) {
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.backImage = backImage;
    this.prevWeekLayout = prevWeekLayout;
    this.weekTitle = weekTitle;
    this.nextWeekLayout = nextWeekLayout;
    this.weekRecyclerView = weekRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.bookRecyclerView = bookRecyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStuTimeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStuTimeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stu_time_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStuTimeBookBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the constructor. id is stored before each search, so if
    // week_title is absent the error names week_title and later views such as empty_view are never
    // searched.
    missingId: {
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.prev_week_layout;
      LinearLayout prevWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (prevWeekLayout == null) {
        break missingId;
      }

      id = R.id.week_title;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      id = R.id.next_week_layout;
      LinearLayout nextWeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekLayout == null) {
        break missingId;
      }

      id = R.id.week_recycler_view;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      // The result is cast to SmartRefreshLayout when assigned, so a different view class under
      // this id throws ClassCastException, not the missing-view error.
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.book_recycler_view;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // EmptyView is cast the same way when assigned; only the project's class or a subclass is
      // accepted.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, because the cast fails for any other root
      // class.
      return new ActivityStuTimeBookBinding((LinearLayout) rootView, statusView, backImage,
          prevWeekLayout, weekTitle, nextWeekLayout, weekRecyclerView, mSmartRefreshLayout,
          bookRecyclerView, emptyView);
    }
    // Runs only after a break. It reports the resource name of the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
