/*
 * Binds the layout fragment_baby_list_role: it inflates the resource, or takes an existing root,
 * and resolves a TextView, a LinearLayout, a RecyclerView and a LottieAnimationView below a
 * LinearLayout root. The flow is inflate, then bind, then the constructor, which only stores what
 * bind found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melvovan.welvora.R;

public final class FragmentBabyListRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roleChangeMoke;

  @NonNull
  public final LinearLayout llRoleEmpty;

  @NonNull
  public final RecyclerView rvBabyRoleList;

  @NonNull
  public final LottieAnimationView cBabyLoading;

  /**
   * Performs no lookups or checks of its own, so callers that skip bind must themselves pass views
   * that satisfy the non-null annotations.
   */
  public FragmentBabyListRoleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roleChangeMoke, @NonNull LinearLayout llRoleEmpty,
      @NonNull RecyclerView rvBabyRoleList, @NonNull LottieAnimationView cBabyLoading) {
    this.rootView = rootView;
    this.roleChangeMoke = roleChangeMoke;
    this.llRoleEmpty = llRoleEmpty;
    this.rvBabyRoleList = rvBabyRoleList;
    this.cBabyLoading = cBabyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyListRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyListRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added with addView only when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_baby_list_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyListRoleBinding bind(@NonNull View rootView) {
    int id;
    // Four required views are searched in declaration order, and the first one absent ends the
    // block with id still holding its resource id. For example, a missing c_baby_loading is
    // reported only after the other three were found.
    missingId: {
      id = R.id.role_change_moke;
      TextView roleChangeMoke = ViewBindings.findChildViewById(rootView, id);
      if (roleChangeMoke == null) {
        break missingId;
      }

      id = R.id.ll_role_empty;
      LinearLayout llRoleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llRoleEmpty == null) {
        break missingId;
      }

      id = R.id.rv_baby_role_list;
      RecyclerView rvBabyRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvBabyRoleList == null) {
        break missingId;
      }

      id = R.id.c_baby_loading;
      LottieAnimationView cBabyLoading = ViewBindings.findChildViewById(rootView, id);
      if (cBabyLoading == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; a root of a different type fails here with
      // ClassCastException even when every child was found.
      return new FragmentBabyListRoleBinding((LinearLayout) rootView, roleChangeMoke, llRoleEmpty,
          rvBabyRoleList, cBabyLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
