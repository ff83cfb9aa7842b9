/*
 * Holds typed references to the views of item_settings_style_mode: an image, a label and the
 * ConstraintLayout root, which is also exposed as viewStyleMode. Both inflate overloads produce
 * the root view and hand it to bind. bind looks up the two children by ID in a fixed order and
 * throws if either is absent, so a returned binding always has every field set.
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

public final class ItemSettingsStyleModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ConstraintLayout viewStyleMode;

  private ItemSettingsStyleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewImg, @NonNull TextView viewName,
      @NonNull ConstraintLayout viewStyleMode) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewName = viewName;
    this.viewStyleMode = viewStyleMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsStyleModeBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsStyleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; adding to it happens on the next step and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_style_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsStyleModeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and landing on the
    // throw with id still set to the failing lookup.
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

      // The root itself is this field, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout viewStyleMode = (ConstraintLayout) rootView;

      return new ItemSettingsStyleModeBinding((ConstraintLayout) rootView, viewImg, viewName,
          viewStyleMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message ends with the resource name of the absent view, for
    // example one ending in id/viewName when only the label is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
