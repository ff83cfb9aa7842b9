/*
 * Wraps the item_consent_switch layout, a ConstraintLayout holding a consent TextView and a
 * SwitchMaterial, in typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the two children by id and builds the instance through the private constructor,
 * and it also accepts a row inflated elsewhere.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belnetra.mobile.base.R;

public final class ItemConsentSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewConsent;

  @NonNull
  public final SwitchMaterial viewSwitch;

  private ItemConsentSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewConsent, @NonNull SwitchMaterial viewSwitch) {
    this.rootView = rootView;
    this.viewConsent = viewConsent;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, which bind needs; the
    // parent only supplies layout params unless attachToParent adds the row to it.
    View root = inflater.inflate(R.layout.item_consent_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsentSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // viewConsent is checked before viewSwitch, so if both are missing the error names
    // viewConsent.
    missingId: {
      id = R.id.viewConsent;
      TextView viewConsent = ViewBindings.findChildViewById(rootView, id);
      if (viewConsent == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      SwitchMaterial viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemConsentSwitchBinding((ConstraintLayout) rootView, viewConsent, viewSwitch);
    }
    // id still holds the failed lookup, which getResourceName turns into package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
