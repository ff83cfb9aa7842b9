/*
 * Inflates the bottom_dialog_card_exit_confirmation layout and keeps typed references to its two
 * buttons and title, so callers need no id lookups of their own. Both inflate overloads end in
 * bind, which finds each child in turn and only then calls the private constructor, so an instance
 * exists only when every view was found. getRoot returns the same view that bind was given.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.card.onboarding.R;

public final class BottomDialogCardExitConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogCardExitConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProceed, @NonNull MaterialButton btnReject,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnReject = btnReject;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogCardExitConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogCardExitConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attach stays
    // false so the call returns the layout's own root and not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.bottom_dialog_card_exit_confirmation, parent, false);
    // When attachToParent is true the root is added here, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogCardExitConfirmationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnProceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout; any other root type fails
      // here, after all lookups have passed.
      return new BottomDialogCardExitConfirmationBinding((ConstraintLayout) rootView, btnProceed,
          btnReject, viewTitle);
    }
    // Example: if btnProceed is found but btnReject is not, id still holds R.id.btnReject, so the
    // message names that resource and viewTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
