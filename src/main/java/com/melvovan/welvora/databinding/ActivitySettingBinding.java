/*
 * Binds activity_setting, whose root must be a ConstraintLayout containing a FragmentContainerView
 * with id id_setting_preference. inflate builds the tree and passes it to bind, which throws when
 * that container is absent and otherwise returns a binding holding only the root.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class ActivitySettingBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public ActivitySettingBinding(ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  public static com.melvovan.welvora.databinding.ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false nothing is attached; the caller adds the view itself.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View root) {
    // The container is looked up only to confirm it exists below the root; the view found is not
    // stored in the binding.
    int id = R.id.id_setting_preference;
    FragmentContainerView idSettingPreference = ViewBindings.findChildViewById(root, id);
    if (idSettingPreference == null) {
      // When the container is absent, getResourceName turns the numeric id into its resource name,
      // so the NullPointerException message names the missing view in the form
      // package:id/id_setting_preference.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast fails with ClassCastException unless the root is a ConstraintLayout, and it runs
    // only after the container check passed.
    return new com.melvovan.welvora.databinding.ActivitySettingBinding((ConstraintLayout) root
        );
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
