/*
 * Binds item_module_my_work_list_layout to nine typed children under a root LinearLayout: two
 * ImageViews, six TextViews and the app's RatingBar. inflate creates the tree and passes its root
 * to bind. bind resolves the children one by one in a fixed order and throws at the first absent
 * ID, so any binding it returns has all fields non-null. Callers then reach the views through the
 * final fields.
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
import com.melvovan.welvora.common.view.RatingBar;

public final class ItemModuleMyWorkListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final ImageView piWorkImg2;

  @NonNull
  public final TextView piWork;

  @NonNull
  public final TextView piWorkName;

  @NonNull
  public final TextView piWorkType;

  @NonNull
  public final TextView piWorkTime;

  /**
   * piScoreEmpty and piScoreStar are both required by bind, so the layout must contain both views
   * even when only one is shown at a time.
   */
  @NonNull
  public final TextView piScoreEmpty;

  @NonNull
  public final RatingBar piScoreStar;

  @NonNull
  public final TextView piThumb;

  /**
   * Parameter order must match the call in bind. Six parameters are TextViews, so two transposed
   * there would compile but bind the wrong views.
   */
  public ItemModuleMyWorkListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView soundImg, @NonNull ImageView piWorkImg2, @NonNull TextView piWork,
      @NonNull TextView piWorkName, @NonNull TextView piWorkType, @NonNull TextView piWorkTime,
      @NonNull TextView piScoreEmpty, @NonNull RatingBar piScoreStar, @NonNull TextView piThumb) {
    this.rootView = rootView;
    this.soundImg = soundImg;
    this.piWorkImg2 = piWorkImg2;
    this.piWork = piWork;
    this.piWorkName = piWorkName;
    this.piWorkType = piWorkType;
    this.piWorkTime = piWorkTime;
    this.piScoreEmpty = piScoreEmpty;
    this.piScoreStar = piScoreStar;
    this.piThumb = piThumb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleMyWorkListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleMyWorkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent-derived layout parameters for the root while leaving attachment
    // to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_module_my_work_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleMyWorkListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in written order, each storing its ID before the test, so the error reports
    // only the earliest missing child. Example: if pi_work_type and pi_thumb are both absent,
    // pi_work_type, the fifth lookup, is named and pi_thumb is never checked.
    missingId: {
      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.pi_work_img2;
      ImageView piWorkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (piWorkImg2 == null) {
        break missingId;
      }

      id = R.id.pi_work;
      TextView piWork = ViewBindings.findChildViewById(rootView, id);
      if (piWork == null) {
        break missingId;
      }

      id = R.id.pi_work_name;
      TextView piWorkName = ViewBindings.findChildViewById(rootView, id);
      if (piWorkName == null) {
        break missingId;
      }

      id = R.id.pi_work_type;
      TextView piWorkType = ViewBindings.findChildViewById(rootView, id);
      if (piWorkType == null) {
        break missingId;
      }

      id = R.id.pi_work_time;
      TextView piWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (piWorkTime == null) {
        break missingId;
      }

      id = R.id.pi_score_empty;
      TextView piScoreEmpty = ViewBindings.findChildViewById(rootView, id);
      if (piScoreEmpty == null) {
        break missingId;
      }

      // The declared type is the app's RatingBar, so the view with this ID must be of that class
      // or the assignment throws ClassCastException.
      id = R.id.pi_score_star;
      RatingBar piScoreStar = ViewBindings.findChildViewById(rootView, id);
      if (piScoreStar == null) {
        break missingId;
      }

      id = R.id.pi_thumb;
      TextView piThumb = ViewBindings.findChildViewById(rootView, id);
      if (piThumb == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemModuleMyWorkListLayoutBinding((LinearLayout) rootView, soundImg, piWorkImg2,
          piWork, piWorkName, piWorkType, piWorkTime, piScoreEmpty, piScoreStar, piThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing ID is appended to a fixed prefix and thrown as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
