/*
 * Gives typed access to the views of the fragment_register_person_data layout: three
 * EditTextValidated inputs, a RecyclerView, a continue button and three TextViews. Control runs
 * from either inflate method into bind, which does the actual lookups. The caller can also skip
 * inflation and call bind on a tree it built itself. bind checks eight ids one after another,
 * ordered alphabetically by id name, and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. Nothing here configures the views;
 * it only locates them.
 */
package com.belnetra.mobile.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.presentation.ui.EditTextValidated;
import com.belnetra.mobile.feature.registration.R;

public final class FragmentRegisterPersonDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is bound as a plain TextView, whatever its name suggests, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnConsentsExplanation;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditTextValidated inputName;

  @NonNull
  public final EditTextValidated inputPesel;

  @NonNull
  public final EditTextValidated inputSurname;

  /**
   * bind only finds this view. No adapter or layout manager is set here, so the caller must supply
   * both before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleNameSurname;

  @NonNull
  public final TextView titleNameSurname;

  private FragmentRegisterPersonDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConsentsExplanation, @NonNull MaterialButton btnContinue,
      @NonNull EditTextValidated inputName, @NonNull EditTextValidated inputPesel,
      @NonNull EditTextValidated inputSurname, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitleNameSurname, @NonNull TextView titleNameSurname) {
    this.rootView = rootView;
    this.btnConsentsExplanation = btnConsentsExplanation;
    this.btnContinue = btnContinue;
    this.inputName = inputName;
    this.inputPesel = inputPesel;
    this.inputSurname = inputSurname;
    this.recyclerView = recyclerView;
    this.subtitleNameSurname = subtitleNameSurname;
    this.titleNameSurname = titleNameSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment is handled separately below, so a true
    // attachToParent still produces params from the parent without the inflater attaching the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_register_person_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPersonDataBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and each one is checked before the next begins. If the layout
      // lacked both inputPesel and recyclerView, for example, only inputPesel would be reported.
      id = R.id.btnConsentsExplanation;
      TextView btnConsentsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentsExplanation == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.inputName;
      EditTextValidated inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPesel;
      EditTextValidated inputPesel = ViewBindings.findChildViewById(rootView, id);
      if (inputPesel == null) {
        break missingId;
      }

      id = R.id.inputSurname;
      EditTextValidated inputSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputSurname == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup assigns straight to RecyclerView. A different view class under this id
      // would throw a ClassCastException here, not a NullPointerException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleNameSurname;
      TextView subtitleNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNameSurname == null) {
        break missingId;
      }

      id = R.id.titleNameSurname;
      TextView titleNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (titleNameSurname == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeed. It fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRegisterPersonDataBinding((ConstraintLayout) rootView,
          btnConsentsExplanation, btnContinue, inputName, inputPesel, inputSurname, recyclerView,
          subtitleNameSurname, titleNameSurname);
    }
    // This is reachable only by a break, because the labelled block ends in a return. id holds the
    // first missing id, which getResourceName turns into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
