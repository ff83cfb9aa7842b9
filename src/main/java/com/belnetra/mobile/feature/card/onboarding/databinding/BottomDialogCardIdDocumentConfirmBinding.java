/*
 * Inflates the bottom_dialog_card_id_document_confirm layout and holds typed, non-null references
 * to its buttons, its label and value text views, two separators and its title. Both inflate
 * overloads pass the inflated root to bind, which looks up the nine children one after another in
 * a fixed order. It builds the holder through the private constructor only when every lookup
 * succeeds. The first missing id ends the search and raises an exception naming that id. The
 * holder adds no state beyond these final references.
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

public final class BottomDialogCardIdDocumentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final TextView viewDate;

  @NonNull
  public final TextView viewDateValue;

  @NonNull
  public final TextView viewNumber;

  @NonNull
  public final TextView viewNumberValue;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id; only its presence is
   * checked.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Same rule as viewSeparator: any view type passes, but a missing one still fails bind.
   */
  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogCardIdDocumentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProceed, @NonNull MaterialButton btnReject,
      @NonNull TextView viewDate, @NonNull TextView viewDateValue, @NonNull TextView viewNumber,
      @NonNull TextView viewNumberValue, @NonNull View viewSeparator, @NonNull View viewSeparator2,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnReject = btnReject;
    this.viewDate = viewDate;
    this.viewDateValue = viewDateValue;
    this.viewNumber = viewNumber;
    this.viewNumberValue = viewNumberValue;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogCardIdDocumentConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogCardIdDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind; a true value would return
    // parent instead.
    View root = inflater.inflate(R.layout.bottom_dialog_card_id_document_confirm, parent, false);
    // Attachment is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogCardIdDocumentConfirmBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments; the order decides which id
      // is reported when several are missing.
      id = R.id.btnProceed;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id fails with ClassCastException rather than with the
      // missing-view exception.
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.viewDate;
      TextView viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewDateValue;
      TextView viewDateValue = ViewBindings.findChildViewById(rootView, id);
      if (viewDateValue == null) {
        break missingId;
      }

      id = R.id.viewNumber;
      TextView viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.viewNumberValue;
      TextView viewNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberValue == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast needs the bound root to be a
      // ConstraintLayout.
      return new BottomDialogCardIdDocumentConfirmBinding((ConstraintLayout) rootView, btnProceed,
          btnReject, viewDate, viewDateValue, viewNumber, viewNumberValue, viewSeparator,
          viewSeparator2, viewTitle);
    }
    // Example: if views up to viewSeparator are found but viewSeparator2 is not, id holds
    // R.id.viewSeparator2 and the message names it. viewTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
