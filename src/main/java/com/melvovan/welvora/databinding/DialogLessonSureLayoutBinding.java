/*
 * Binds dialog_lesson_sure_layout: a ConstraintLayout root that must contain a BabyTextView with
 * id sure_tv. inflate builds the tree and passes it to bind, which throws naming sure_tv when it
 * is absent.
 */
package com.melvovan.welvora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.welvora.R;
import com.melvovan.welvora.common.view.BabyTextView;

/**
 * Keeps the root ConstraintLayout and the sureTv text view. The constructor does no null
 * checks, so both fields hold exactly what the caller passed.
 */
public final class DialogLessonSureLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;
  public final BabyTextView sureTv;

  public DialogLessonSureLayoutBinding(ConstraintLayout rootLayout, BabyTextView sureTv) {
    this.rootLayout = rootLayout;
    this.sureTv = sureTv;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * The NonNull and Nullable annotations inform lint and Kotlin callers; nothing checks them at
   * run time.
   */
  @NonNull
  public static DialogLessonSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is marked Nullable, but with attachToParent true it must be non-null, or addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lesson_sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonSureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sure_tv;
      // The generic result is cast to BabyTextView on assignment, so a view of another class with
      // id sure_tv throws ClassCastException instead of breaking.
      BabyTextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }
      return new DialogLessonSureLayoutBinding((ConstraintLayout) rootView, sureTv);
    }
    // Reached only when sure_tv is missing; the message then ends in package:id/sure_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
