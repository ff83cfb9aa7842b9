/*
 * Binds the residential-address screen layout to typed fields: a continue button, a header text
 * and five EditTextValidated inputs. Either inflate overload creates the view tree and passes it
 * to bind. bind looks up each child by id and hands the views to the private constructor, so every
 * instance holds all seven children plus the root. Callers reach the views through the public
 * final fields and reach the top view through getRoot. If the layout lacks any required id, bind
 * throws a NullPointerException naming that id, so a binding with null fields is never returned.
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

public final class FragmentCardResidentialAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView header;

  @NonNull
  public final EditTextValidated inputBuildingNr;

  @NonNull
  public final EditTextValidated inputCity;

  @NonNull
  public final EditTextValidated inputFlatNr;

  @NonNull
  public final EditTextValidated inputPostalCode;

  @NonNull
  public final EditTextValidated inputStreet;

  private FragmentCardResidentialAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView header,
      @NonNull EditTextValidated inputBuildingNr, @NonNull EditTextValidated inputCity,
      @NonNull EditTextValidated inputFlatNr, @NonNull EditTextValidated inputPostalCode,
      @NonNull EditTextValidated inputStreet) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.header = header;
    this.inputBuildingNr = inputBuildingNr;
    this.inputCity = inputCity;
    this.inputFlatNr = inputFlatNr;
    this.inputPostalCode = inputPostalCode;
    this.inputStreet = inputStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardResidentialAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardResidentialAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // from parent without adding the view. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_card_residential_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardResidentialAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, with btnContinue present and header absent, id is left
      // as R.id.header.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputBuildingNr;
      EditTextValidated inputBuildingNr = ViewBindings.findChildViewById(rootView, id);
      if (inputBuildingNr == null) {
        break missingId;
      }

      id = R.id.inputCity;
      EditTextValidated inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputFlatNr;
      EditTextValidated inputFlatNr = ViewBindings.findChildViewById(rootView, id);
      if (inputFlatNr == null) {
        break missingId;
      }

      id = R.id.inputPostalCode;
      EditTextValidated inputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCode == null) {
        break missingId;
      }

      id = R.id.inputStreet;
      EditTextValidated inputStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputStreet == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCardResidentialAddressBinding((ConstraintLayout) rootView, btnContinue,
          header, inputBuildingNr, inputCity, inputFlatNr, inputPostalCode, inputStreet);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
