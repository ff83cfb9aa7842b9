/*
 * Inflates the fragment_card_id_document layout and holds its continue button, header and the two
 * EditTextValidated inputs as final typed fields. Each inflate overload passes the root to bind,
 * which looks the four children up in a fixed order. bind creates the holder through the private
 * constructor only after all four are found. A missing view stops bind with an exception that
 * names the first id not found.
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
import com.belnetra.mobile.base.presentation.ui.EditTextValidated;
import com.belnetra.mobile.feature.card.onboarding.R;

public final class FragmentCardIdDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView header;

  /**
   * Both inputs use the custom EditTextValidated type, so each view under these ids must be that
   * class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final EditTextValidated inputDate;

  @NonNull
  public final EditTextValidated inputNumber;

  private FragmentCardIdDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView header,
      @NonNull EditTextValidated inputDate, @NonNull EditTextValidated inputNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.header = header;
    this.inputDate = inputDate;
    this.inputNumber = inputNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardIdDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params from a container and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardIdDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root; with true the inflater would return the
    // parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_card_id_document, parent, false);
    // Attaching here means a null parent fails whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardIdDocumentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when more than one view is absent.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputDate;
      EditTextValidated inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.inputNumber;
      EditTextValidated inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws here after every child
      // was found.
      return new FragmentCardIdDocumentBinding((ConstraintLayout) rootView, btnContinue, header,
          inputDate, inputNumber);
    }
    // Example: if btnContinue, header and inputDate are found but inputNumber is not, id holds
    // R.id.inputNumber and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
