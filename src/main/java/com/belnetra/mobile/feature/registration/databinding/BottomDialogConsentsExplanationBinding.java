/*
 * Gives typed access to the views of the bottom_dialog_consents_explanation layout. inflate builds
 * the view tree and hands it to bind, which looks up four required child views by ID and stores
 * them, with the root, in final fields. bind can also be called on a tree inflated elsewhere. It
 * throws a NullPointerException naming the first ID it cannot find, so an instance exists only
 * when every view was found.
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

public final class BottomDialogConsentsExplanationBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private BottomDialogConsentsExplanationBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomDialogConsentsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogConsentsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params. The
    // root is added afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_consents_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogConsentsExplanationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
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

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new BottomDialogConsentsExplanationBinding((ConstraintLayout) rootView, btnClose,
          iconClose, viewSubtitle, viewTitle);
    }
    // If both iconClose and viewTitle are missing, id still holds iconClose's ID here, because
    // checks stop at the first failure, so only that view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
