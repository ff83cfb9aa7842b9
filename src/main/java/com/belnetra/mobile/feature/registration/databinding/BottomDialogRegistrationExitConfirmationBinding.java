/*
 * Binds the bottom_dialog_registration_exit_confirmation layout to typed fields: two buttons, a
 * close image and a title text. inflate creates the tree and always delegates to bind. bind
 * searches the tree for each required ID in a fixed order and either builds the binding or throws
 * a NullPointerException that names the first absent ID. Callers read the views through the public
 * final fields and the root through getRoot.
 */
package com.belnetra.mobile.feature.registration.databinding;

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
import com.belnetra.mobile.feature.registration.R;

public final class BottomDialogRegistrationExitConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView viewTitle;

  /**
   * Only bind calls this constructor, and only after all four lookups succeed, so none of the
   * fields is ever null.
   */
  private BottomDialogRegistrationExitConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProceed, @NonNull MaterialButton btnReject,
      @NonNull ImageView iconClose, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnReject = btnReject;
    this.iconClose = iconClose;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogRegistrationExitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build the root's layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogRegistrationExitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, addView is called on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.bottom_dialog_registration_exit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogRegistrationExitConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnProceed;
      // Searches the views below rootView; null means no view in that tree carries this ID.
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new BottomDialogRegistrationExitConfirmationBinding((ConstraintLayout) rootView,
          btnProceed, btnReject, iconClose, viewTitle);
    }
    // getResourceName returns the "package:type/entry" form. If btnReject alone is missing, the
    // message therefore ends in id/btnReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
