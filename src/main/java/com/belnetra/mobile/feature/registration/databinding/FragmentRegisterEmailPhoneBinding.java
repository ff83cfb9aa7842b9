/*
 * Binds the fragment_register_email_phone layout to typed fields: a continue button, a header
 * TextView, two EditTextValidated inputs and a nested ConstraintLayout. The two inflate methods
 * build the tree and pass it to bind. bind resolves the five children in a fixed order and stops
 * at the first missing one, throwing a NullPointerException that names its id. A returned instance
 * therefore never holds a null field, and all fields are final, so they always point at views of
 * that one inflated tree.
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

public final class FragmentRegisterEmailPhoneBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView header;

  /**
   * This is a project view type. The lookup result is assigned to it, so a view of another class
   * under R.id.inputEmail would fail with a ClassCastException inside bind rather than later.
   */
  @NonNull
  public final EditTextValidated inputEmail;

  @NonNull
  public final EditTextValidated inputPhone;

  /**
   * This is a ConstraintLayout found below the root. It is a separate view from rootView, even
   * though the two share a type.
   */
  @NonNull
  public final ConstraintLayout viewBottom;

  private FragmentRegisterEmailPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView header,
      @NonNull EditTextValidated inputEmail, @NonNull EditTextValidated inputPhone,
      @NonNull ConstraintLayout viewBottom) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.header = header;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the root's layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_register_email_phone, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailPhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: btnContinue is
      // checked first, so a layout missing both it and header names btnContinue.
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

      id = R.id.inputEmail;
      EditTextValidated inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      EditTextValidated inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // This is reached only when all five lookups have returned views. The cast requires the root
      // to be a ConstraintLayout.
      return new FragmentRegisterEmailPhoneBinding((ConstraintLayout) rootView, btnContinue, header,
          inputEmail, inputPhone, viewBottom);
    }
    // id holds the id of the lookup that broke out of the block. The local String shares the
    // label's name, but Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
