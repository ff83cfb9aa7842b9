/*
 * Binds the deactivate confirmation bottom dialog layout and holds two buttons, a close icon and
 * title and subtitle texts as final fields. Callers either inflate the layout, with or without a
 * parent, or pass an already inflated root to bind. Every route ends in bind, which resolves the
 * five views in a fixed order and either builds the binding or throws, naming the first absent
 * view. The static methods keep nothing between calls, so each call makes a fresh binding over its
 * own view tree.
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

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.dashboard.R;

public final class BottomDialogSettingsDeactivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnDeactivate;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogSettingsDeactivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnDeactivate,
      @NonNull ImageView iconClose, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeactivate = btnDeactivate;
    this.iconClose = iconClose;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSettingsDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflater has nothing to apply the root's layout_ attributes against,
    // so they are dropped until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSettingsDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. The next lines do the
    // attaching, so the root passed to bind is the layout's own view and not the parent.
    View root = inflater.inflate(R.layout.bottom_dialog_settings_deactivate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSettingsDeactivateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeactivate;
      MaterialButton btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new BottomDialogSettingsDeactivateBinding((ConstraintLayout) rootView, btnClose,
          btnDeactivate, iconClose, viewSubtitle, viewTitle);
    }
    // id holds the ID whose lookup failed, for example btnClose's when the very first lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
