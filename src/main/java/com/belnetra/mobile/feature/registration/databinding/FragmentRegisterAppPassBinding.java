/*
 * Exposes the views of the fragment_register_app_pass layout: a continue button, two validated
 * password inputs and two texts. inflate creates the tree and always finishes through bind. bind
 * resolves each required ID in declaration order. The first failed lookup aborts with a
 * NullPointerException that names it; otherwise every field of the returned binding is non-null.
 */
package com.belnetra.mobile.feature.registration.databinding;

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
import com.belnetra.mobile.feature.registration.R;

public final class FragmentRegisterAppPassBinding implements ViewBinding {
  /**
   * The top view of the bound tree, handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditTextValidated inputPass;

  @NonNull
  public final EditTextValidated inputPassRepeat;

  @NonNull
  public final TextView titleAppPass;

  @NonNull
  public final TextView viewSubtitle;

  /**
   * Private, so the only instances are those bind builds from five views it has already checked.
   */
  private FragmentRegisterAppPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditTextValidated inputPass,
      @NonNull EditTextValidated inputPassRepeat, @NonNull TextView titleAppPass,
      @NonNull TextView viewSubtitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.inputPass = inputPass;
    this.inputPassRepeat = inputPassRepeat;
    this.titleAppPass = titleAppPass;
    this.viewSubtitle = viewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAppPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAppPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false. If attachToParent is true, the root is added with addView
    // afterwards, which fails unless parent is non-null.
    View root = inflater.inflate(R.layout.fragment_register_app_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAppPassBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.inputPass;
      EditTextValidated inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      // A second, separately required input. If the layout lacks it, bind fails here even when
      // inputPass was found.
      id = R.id.inputPassRepeat;
      EditTextValidated inputPassRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputPassRepeat == null) {
        break missingId;
      }

      id = R.id.titleAppPass;
      TextView titleAppPass = ViewBindings.findChildViewById(rootView, id);
      if (titleAppPass == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentRegisterAppPassBinding((ConstraintLayout) rootView, btnContinue, inputPass,
          inputPassRepeat, titleAppPass, viewSubtitle);
    }
    // getResourceName yields "package:type/entry". If both inputs are missing, lookups stop at
    // inputPass, so the message ends in id/inputPass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
