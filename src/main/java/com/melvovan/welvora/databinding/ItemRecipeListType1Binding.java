/*
 * Keeps the LinearLayout root of item_recipe_list_type1 for typed access; inflate builds the tree
 * and bind wraps it.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.R;

public final class ItemRecipeListType1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRecipeListType1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemRecipeListType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeListType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; attaching is done by addView below, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.item_recipe_list_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single cast; a root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static ItemRecipeListType1Binding bind(@NonNull View rootView) {
    return new ItemRecipeListType1Binding((LinearLayout) rootView);
  }
}
