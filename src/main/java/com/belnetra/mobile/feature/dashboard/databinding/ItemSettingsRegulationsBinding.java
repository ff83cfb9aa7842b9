/*
 * Wraps the item_settings_regulations layout in a holder that exposes its image, its text and its
 * ConstraintLayout root as typed fields. Callers either inflate the layout, optionally attaching
 * it to a parent, or pass an existing view to bind. Both paths end in bind, which resolves each
 * child once and fails early if one is absent.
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

public final class ItemSettingsRegulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ConstraintLayout viewRegulations;

  private ItemSettingsRegulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewImg, @NonNull TextView viewName,
      @NonNull ConstraintLayout viewRegulations) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewName = viewName;
    this.viewRegulations = viewRegulations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attach false so the inflater can build layout parameters from it, then
    // attaches by hand only when asked.
    View root = inflater.inflate(R.layout.item_settings_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsRegulationsBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the child that was missing; for example,
    // with viewImg found and viewName absent it ends as R.id.viewName.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewRegulations = (ConstraintLayout) rootView;

      return new ItemSettingsRegulationsBinding((ConstraintLayout) rootView, viewImg, viewName,
          viewRegulations);
    }
    // getResourceName turns the ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
