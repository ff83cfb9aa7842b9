/*
 * Binds the item_settings_verification_via_app layout: an image, a label, a SwitchMaterial and the
 * ConstraintLayout root, with the root also kept as viewNotificationSwitch. Inflating creates the
 * view tree from the layout resource and then defers to bind. bind resolves the image, the label,
 * the root cast and the switch in that order, and throws naming the first missing child, so
 * callers can read every public field without null checks.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belnetra.mobile.feature.dashboard.R;

public final class ItemSettingsVerificationViaAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ConstraintLayout viewNotificationSwitch;

  @NonNull
  public final SwitchMaterial viewSwitch;

  private ItemSettingsVerificationViaAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewImg, @NonNull TextView viewName,
      @NonNull ConstraintLayout viewNotificationSwitch, @NonNull SwitchMaterial viewSwitch) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewName = viewName;
    this.viewNotificationSwitch = viewNotificationSwitch;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsVerificationViaAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsVerificationViaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the view free while still giving it the
    // parent's layout parameters; attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.item_settings_verification_via_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsVerificationViaAppBinding bind(@NonNull View rootView) {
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

      // This cast runs before the switch lookup, so a root of the wrong type raises
      // ClassCastException even when the switch is missing too.
      ConstraintLayout viewNotificationSwitch = (ConstraintLayout) rootView;

      // Reached only when the image and label were found; if the switch is absent, id now names
      // viewSwitch for the message below.
      id = R.id.viewSwitch;
      SwitchMaterial viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      return new ItemSettingsVerificationViaAppBinding((ConstraintLayout) rootView, viewImg,
          viewName, viewNotificationSwitch, viewSwitch);
    }
    // Resolves the stored ID to its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
