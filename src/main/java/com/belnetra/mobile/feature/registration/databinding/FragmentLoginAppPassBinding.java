/*
 * Wraps the fragment_login_app_pass layout, exposing a continue button, a validated text input,
 * two texts and a nested ConstraintLayout as typed fields. Both inflate overloads end in bind,
 * which resolves the five IDs one after another and builds the binding only when all are present.
 * A missing view stops the lookups and produces a NullPointerException carrying that view's
 * resource name, so a constructed binding always holds non-null views.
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

public final class FragmentLoginAppPassBinding implements ViewBinding {
  /**
   * The root of the whole tree, returned by getRoot. It is distinct from viewBottom, which is a
   * ConstraintLayout found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditTextValidated inputPass;

  @NonNull
  public final TextView titleAppPass;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final TextView viewForgotAppPass;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentLoginAppPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull EditTextValidated inputPass,
      @NonNull TextView titleAppPass, @NonNull ConstraintLayout viewBottom,
      @NonNull TextView viewForgotAppPass) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.inputPass = inputPass;
    this.titleAppPass = titleAppPass;
    this.viewBottom = viewBottom;
    this.viewForgotAppPass = viewForgotAppPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAppPassBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent: the root's layout params are not resolved against any
    // parent, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAppPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added with addView
    // instead, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_login_app_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAppPassBinding bind(@NonNull View rootView) {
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

      id = R.id.titleAppPass;
      TextView titleAppPass = ViewBindings.findChildViewById(rootView, id);
      if (titleAppPass == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The lookup finds a ConstraintLayout below the root, not the root itself, even though both
      // share the type.
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewForgotAppPass;
      TextView viewForgotAppPass = ViewBindings.findChildViewById(rootView, id);
      if (viewForgotAppPass == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the bound tree's top view is a
      // ConstraintLayout.
      return new FragmentLoginAppPassBinding((ConstraintLayout) rootView, btnContinue, inputPass,
          titleAppPass, viewBottom, viewForgotAppPass);
    }
    // Reached only through a break, with id set to the first failed lookup. If inputPass and
    // viewBottom are both missing, only inputPass is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
