/*
 * Holds the RelativeLayout root of item_setting_baby_take_camera; inflate builds the tree and bind
 * casts it without looking up children.
 */
package com.melvovan.welvora.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.melvovan.welvora.R;

public final class ItemSettingBabyTakeCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSettingBabyTakeCameraBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root stays detached, and its XML layout attributes are not made into LayoutParams.
   */
  @NonNull
  public static ItemSettingBabyTakeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBabyTakeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for LayoutParams; addView attaches the root afterwards when
    // requested.
    View root = inflater.inflate(R.layout.item_setting_baby_take_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; any other class throws ClassCastException, and no child id
   * is checked.
   */
  @NonNull
  public static ItemSettingBabyTakeCameraBinding bind(@NonNull View rootView) {
    return new ItemSettingBabyTakeCameraBinding((RelativeLayout) rootView);
  }
}
