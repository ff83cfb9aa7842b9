/*
 * Gives typed access to a privacy policy settings row: an image, a name text, and the
 * ConstraintLayout root again as viewPrivacyPolicy. Either inflate overload inflates the row
 * layout and returns bind's result, and bind may also wrap an already inflated view. Lookups run
 * image, then name, the root is cast last, and the first missing child aborts with an exception.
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

public final class ItemSettingsPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Set from the cast root in bind, so it and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout viewPrivacyPolicy;

  private ItemSettingsPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewImg, @NonNull TextView viewName,
      @NonNull ConstraintLayout viewPrivacyPolicy) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewName = viewName;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the row is neither
    // attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsPrivacyPolicyBinding bind(@NonNull View rootView) {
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

      ConstraintLayout viewPrivacyPolicy = (ConstraintLayout) rootView;

      return new ItemSettingsPrivacyPolicyBinding((ConstraintLayout) rootView, viewImg, viewName,
          viewPrivacyPolicy);
    }
    // If only viewImg is missing, id is R.id.viewImg here and viewName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so callers never get a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
