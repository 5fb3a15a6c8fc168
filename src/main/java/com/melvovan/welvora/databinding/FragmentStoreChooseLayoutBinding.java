/*
 * Gives typed access to the fragment_store_choose_layout tree by inflating it, or wrapping a root
 * that is already inflated, and then finding ten required descendants by ID. Every inflate path
 * ends in bind. Its lookups either all succeed and produce a binding that never changes, or stop
 * at the first absent ID with an exception. getRoot returns the LinearLayout root that the host
 * code attaches or uses as its content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentStoreChooseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView regionTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout mngStoreDescLayout;

  @NonNull
  public final TextView mngStoreDescTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView serviceTextView;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Only assigns fields and does no lookup or validation, so code that builds a binding directly
   * must pass views from one consistent tree.
   */
  public FragmentStoreChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityLayout, @NonNull TextView cityTextView,
      @NonNull ImageView imageView1, @NonNull TextView regionTextView,
      @NonNull ImageView imageView2, @NonNull LinearLayout mngStoreDescLayout,
      @NonNull TextView mngStoreDescTextView, @NonNull ImageView imageView3,
      @NonNull TextView serviceTextView, @NonNull LinearLayout bodyLayout) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityTextView = cityTextView;
    this.imageView1 = imageView1;
    this.regionTextView = regionTextView;
    this.imageView2 = imageView2;
    this.mngStoreDescLayout = mngStoreDescLayout;
    this.mngStoreDescTextView = mngStoreDescTextView;
    this.imageView3 = imageView3;
    this.serviceTextView = serviceTextView;
    this.bodyLayout = bodyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no layout params from a container, for callers that add it to a parent
    // themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the inflater returns the new root rather than parent; parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_store_choose_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs: any failed lookup jumps past the
    // constructor to the error path, with id still set to the ID that was not found.
    missingId: {
      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_text_view;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      // All three ImageView lookups are required like the rest: removing image_view1, image_view2
      // or image_view3 from the layout makes bind throw even if no caller reads that field.
      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.region_text_view;
      TextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mng_store_desc_layout;
      LinearLayout mngStoreDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (mngStoreDescLayout == null) {
        break missingId;
      }

      id = R.id.mng_store_desc_text_view;
      TextView mngStoreDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (mngStoreDescTextView == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.service_text_view;
      TextView serviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTextView == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast to LinearLayout is unchecked
      // and throws ClassCastException for any other root type.
      return new FragmentStoreChooseLayoutBinding((LinearLayout) rootView, cityLayout, cityTextView,
          imageView1, regionTextView, imageView2, mngStoreDescLayout, mngStoreDescTextView,
          imageView3, serviceTextView, bodyLayout);
    }
    // Turns the numeric id into its full resource name, so a missing body_layout, for example, is
    // reported by that entry name in the message rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
