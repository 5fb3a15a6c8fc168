/*
 * Wraps the item_points_history_layout tree in a holder that exposes its LinearLayout root and
 * four TextViews. Callers get an instance from either inflate overload or from bind on an existing
 * root, and bind returns only when all four ids resolve.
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

public final class ItemPointsHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView integerTxt;

  @NonNull
  public final TextView decimalTxt;

  public ItemPointsHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTxt,
      @NonNull TextView timeTxt, @NonNull TextView integerTxt, @NonNull TextView decimalTxt) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
    this.timeTxt = timeTxt;
    this.integerTxt = integerTxt;
    this.decimalTxt = decimalTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout stored in rootView, so getRoot and the typed field always
    // refer to one view.
    return rootView;
  }

  @NonNull
  public static ItemPointsHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided after inflation rather than by the inflater, which keeps a single code
    // path into bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_points_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_txt;
      // findChildViewById searches inside the root's children, not the root itself, so an id
      // placed on the root view would not satisfy any of these four lookups.
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.integer_txt;
      TextView integerTxt = ViewBindings.findChildViewById(rootView, id);
      if (integerTxt == null) {
        break missingId;
      }

      id = R.id.decimal_txt;
      TextView decimalTxt = ViewBindings.findChildViewById(rootView, id);
      if (decimalTxt == null) {
        break missingId;
      }

      return new ItemPointsHistoryLayoutBinding((LinearLayout) rootView, titleTxt, timeTxt,
          integerTxt, decimalTxt);
    }
    // Reached only through a break, when id holds the view that was missing. The resource name
    // turns the numeric id into readable text for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
