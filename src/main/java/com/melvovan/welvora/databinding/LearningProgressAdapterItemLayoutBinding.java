/*
 * Binds the learning_progress_adapter_item_layout row to eight typed child views under a
 * ConstraintLayout root: three BabyTextViews, two LinearLayouts and three Groups. A caller
 * inflates through either inflate overload, which always routes into bind, then reads the public
 * final fields instead of searching the tree again. bind checks each id in declaration order and
 * stops at the first miss, so the instance is either fully populated or never created. getRoot
 * returns the same root that bind cast and stored.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

public final class LearningProgressAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BabyTextView timesNameText;

  @NonNull
  public final BabyTextView selectedMark;

  @NonNull
  public final BabyTextView actionText;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * taskGroup, reportGroup and selectedGroup are Group widgets, so changing one's visibility
   * changes every view it references in the layout at once.
   */
  @NonNull
  public final Group taskGroup;

  @NonNull
  public final Group reportGroup;

  @NonNull
  public final Group selectedGroup;

  public LearningProgressAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BabyTextView timesNameText,
      @NonNull BabyTextView selectedMark,
      @NonNull BabyTextView actionText,
      @NonNull LinearLayout taskLayout,
      @NonNull LinearLayout reportLayout,
      @NonNull Group taskGroup,
      @NonNull Group reportGroup,
      @NonNull Group selectedGroup) {
    this.rootView = rootView;
    this.timesNameText = timesNameText;
    this.selectedMark = selectedMark;
    this.actionText = actionText;
    this.taskLayout = taskLayout;
    this.reportLayout = reportLayout;
    this.taskGroup = taskGroup;
    this.reportGroup = reportGroup;
    this.selectedGroup = selectedGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningProgressAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters aren't resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningProgressAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learning_progress_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningProgressAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup so that, after a break, it still names the view that
    // was not found; for example, if task_layout is absent, id equals R.id.task_layout when the
    // throw below runs.
    missingId: {
      id = R.id.times_name_text;
      BabyTextView timesNameText = ViewBindings.findChildViewById(rootView, id);
      if (timesNameText == null) {
        break missingId;
      }

      id = R.id.selected_mark;
      BabyTextView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      id = R.id.action_text;
      BabyTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.task_layout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.report_layout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.task_group;
      Group taskGroup = ViewBindings.findChildViewById(rootView, id);
      if (taskGroup == null) {
        break missingId;
      }

      id = R.id.report_group;
      Group reportGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportGroup == null) {
        break missingId;
      }

      id = R.id.selected_group;
      Group selectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException, and that check runs only after all eight lookups pass.
      return new LearningProgressAdapterItemLayoutBinding((ConstraintLayout) rootView,
          timesNameText,
          selectedMark,
          actionText,
          taskLayout,
          reportLayout,
          taskGroup,
          reportGroup,
          selectedGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
