/*
 * Wraps the item_questionnaire_style4 layout, exposing its ConstraintLayout root, two
 * BabyTextViews, a RecyclerView and a Group. Both inflate overloads end in bind, which searches
 * the tree for each child id. It throws a NullPointerException naming the first id it cannot find,
 * so it never returns a partly filled binding.
 */
package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.welvora.common.view.BabyTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.melvovan.welvora.R;

/**
 * Holds the root and every view of the row.
 */
public final class ItemQuestionnaireStyle4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView describe;

  @NonNull
  public final Group groupDescribe;

  /**
   * bind only finds this list; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView optionRV;

  @NonNull
  public final BabyTextView title;

  /**
   * Arguments are positional. describe and title are both BabyTextView, so a swap compiles
   * unnoticed.
   */
  public ItemQuestionnaireStyle4Binding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView describe, @NonNull Group groupDescribe,
      @NonNull RecyclerView optionRV, @NonNull BabyTextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.groupDescribe = groupDescribe;
    this.optionRV = optionRV;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams; with attachToParent true it must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static ItemQuestionnaireStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_questionnaire_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyle4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its search, so after a break the code below still knows which
      // lookup failed.
      id = R.id.title;
      BabyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById returns the first match in depth-first child order, so with a duplicate
      // describe id the earlier view in the tree is bound.
      id = R.id.describe;
      BabyTextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.option_rv;
      RecyclerView optionRV = ViewBindings.findChildViewById(rootView, id);
      if (optionRV == null) {
        break missingId;
      }

      id = R.id.group_describe;
      Group groupDescribe = ViewBindings.findChildViewById(rootView, id);
      if (groupDescribe == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all lookups succeeded.
      return new ItemQuestionnaireStyle4Binding((ConstraintLayout) rootView, describe,
          groupDescribe, optionRV, title);
    }
    // Produces a message like Missing required view with ID: followed by a name ending in
    // id/option_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
