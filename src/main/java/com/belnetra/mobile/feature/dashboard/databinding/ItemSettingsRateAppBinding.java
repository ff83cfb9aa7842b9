/*
 * Holds typed references for a rate app settings row: an image, a name text, and the
 * ConstraintLayout root also exposed as viewRateApp. The inflate overloads create the layout and
 * pass it to bind, which can be used on its own for a view inflated elsewhere. bind finds the
 * image, then the name, casts the root, and throws naming the first missing id.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.dashboard.R;

public final class ItemSettingsRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Refers to the root view, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout viewRateApp;

  private ItemSettingsRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewImg, @NonNull TextView viewName,
      @NonNull ConstraintLayout viewRateApp) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewName = viewName;
    this.viewRateApp = viewRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row its layout params without adding it.
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_settings_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsRateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The cast happens after both lookups, so the root must be a ConstraintLayout or this line
      // throws ClassCastException.
      ConstraintLayout viewRateApp = (ConstraintLayout) rootView;

      return new ItemSettingsRateAppBinding((ConstraintLayout) rootView, viewImg, viewName,
          viewRateApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
