/*
 * Keeps the week navigation labels, the date label, two separate lists and the empty view of the
 * recipe list layout. inflate builds the tree from fragment_recipe_list_layout and passes it to
 * bind. bind finds each child by id, week controls first and the recipe list last, and throws at
 * the first one that is absent. weekList and recipeList are separate RecyclerView fields looked up
 * by different ids, so one cannot stand in for the other.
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
import com.melvovan.welvora.common.view.emptyView.EmptyView;

public final class FragmentRecipeListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView previousWeek;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nextWeek;

  /**
   * The first of two RecyclerViews; bind finds it by week_list, separately from recipeList.
   */
  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final EmptyView emptyView;

  /**
   * The second RecyclerView, found by recipe_list and checked last in bind.
   */
  @NonNull
  public final RecyclerView recipeList;

  /**
   * Assigns the views one to one as given; it makes no lookups and no checks.
   */
  public FragmentRecipeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView previousWeek, @NonNull TextView dateTv, @NonNull TextView nextWeek,
      @NonNull RecyclerView weekList, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recipeList) {
    this.rootView = rootView;
    this.previousWeek = previousWeek;
    this.dateTv = dateTv;
    this.nextWeek = nextWeek;
    this.weekList = weekList;
    this.emptyView = emptyView;
    this.recipeList = recipeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_recipe_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the failed view, and the
    // views found before it are discarded.
    missingId: {
      id = R.id.previous_week;
      TextView previousWeek = ViewBindings.findChildViewById(rootView, id);
      if (previousWeek == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.next_week;
      TextView nextWeek = ViewBindings.findChildViewById(rootView, id);
      if (nextWeek == null) {
        break missingId;
      }

      // Example: if previous_week, date_tv and next_week are found but week_list is not, the block
      // breaks here and neither empty_view nor recipe_list is looked up.
      id = R.id.week_list;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recipe_list;
      RecyclerView recipeList = ViewBindings.findChildViewById(rootView, id);
      if (recipeList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentRecipeListLayoutBinding((LinearLayout) rootView, previousWeek, dateTv,
          nextWeek, weekList, emptyView, recipeList);
    }
    // The message is built only on failure, so a successful bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
