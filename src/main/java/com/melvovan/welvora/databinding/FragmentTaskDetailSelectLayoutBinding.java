/*
 * Holds final references to the four text views of fragment_task_detail_select_layout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind finds the four
 * children by ID and builds the binding only when all exist; the first missing one raises a
 * NullPointerException naming its resource.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;

public final class FragmentTaskDetailSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectVoiceBtn;

  @NonNull
  public final TextView selectPhotoBtn;

  @NonNull
  public final TextView selectVideoBtn;

  @NonNull
  public final TextView submitBtn;

  public FragmentTaskDetailSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectVoiceBtn, @NonNull TextView selectPhotoBtn,
      @NonNull TextView selectVideoBtn, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.selectVoiceBtn = selectVoiceBtn;
    this.selectPhotoBtn = selectPhotoBtn;
    this.selectVideoBtn = selectVideoBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; attaching is done by hand below when
    // asked.
    View root = inflater.inflate(R.layout.fragment_task_detail_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailSelectLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it on the ID that was not found.
    int id;
    missingId: {
      id = R.id.select_voice_btn;
      TextView selectVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectVoiceBtn == null) {
        break missingId;
      }

      id = R.id.select_photo_btn;
      TextView selectPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoBtn == null) {
        break missingId;
      }

      id = R.id.select_video_btn;
      TextView selectVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all four views are non-null at this point.
      return new FragmentTaskDetailSelectLayoutBinding((LinearLayout) rootView, selectVoiceBtn,
          selectPhotoBtn, selectVideoBtn, submitBtn);
    }
    // Example: if the fourth lookup fails, id equals R.id.submit_btn and the message ends with
    // that ID's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
