/*
 * Binds the bottom_dialog_notification_delete_confirmation layout, exposing two MaterialButtons, a
 * close ImageView, and title and subtitle TextViews as final fields. Both inflate overloads end in
 * bind, which looks up the five ids one after another inside a labeled block. The first miss
 * breaks out to code that throws a NullPointerException naming that id. The same five-view check
 * applies when bind is given a tree inflated elsewhere.
 */
package com.belnetra.mobile.base.databinding;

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
import com.belnetra.mobile.base.R;

public final class BottomDialogNotificationDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRejectExit;

  @NonNull
  public final MaterialButton btnRejectProceed;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogNotificationDeleteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRejectExit, @NonNull MaterialButton btnRejectProceed,
      @NonNull ImageView iconClose, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnRejectExit = btnRejectExit;
    this.btnRejectProceed = btnRejectProceed;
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
  public static BottomDialogNotificationDeleteConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is attached to nothing and its top view
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogNotificationDeleteConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; addView does the attaching, so
    // root stays the inflated top view.
    View root = inflater.inflate(R.layout.bottom_dialog_notification_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogNotificationDeleteConfirmationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Labeled block: a break skips the return and lands on the throw. Control cannot fall out of
    // the block because it ends in a return.
    missingId: {
      id = R.id.btnRejectExit;
      // findChildViewById searches the root's children for the id and returns null when none
      // matches; the result type is inferred from the variable, here MaterialButton.
      MaterialButton btnRejectExit = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectExit == null) {
        break missingId;
      }

      id = R.id.btnRejectProceed;
      MaterialButton btnRejectProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectProceed == null) {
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

      return new BottomDialogNotificationDeleteConfirmationBinding((ConstraintLayout) rootView, btnRejectExit,
          btnRejectProceed, iconClose, viewSubtitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
