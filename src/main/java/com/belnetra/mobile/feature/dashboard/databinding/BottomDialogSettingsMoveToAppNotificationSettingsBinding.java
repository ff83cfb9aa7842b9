/*
 * Binds the move-to-app-notification-settings bottom dialog layout and holds a close button, a
 * close icon, a subtitle and a title as final fields. Inflation goes through a single
 * three-argument inflate, which creates the root and passes it to bind. bind either returns a
 * binding with all four references set or throws before any binding exists. The fields refer to
 * the views in the bound tree, so changes made through them act on those views directly.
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

public final class BottomDialogSettingsMoveToAppNotificationSettingsBinding implements ViewBinding {
  /**
   * getRoot returns exactly the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogSettingsMoveToAppNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageView iconClose,
      @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static BottomDialogSettingsMoveToAppNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSettingsMoveToAppNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value the layout root.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_dialog_settings_move_to_app_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSettingsMoveToAppNotificationSettingsBinding bind(
      @NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Order matters only for reporting: with btnClose and viewTitle both missing, the exception
      // names btnClose, the first one checked.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      return new BottomDialogSettingsMoveToAppNotificationSettingsBinding((ConstraintLayout) rootView,
          btnClose, iconClose, viewSubtitle, viewTitle);
    }
    // Reached only through a break, with id set to the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
