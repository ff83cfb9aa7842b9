/*
 * Binds the fragment_register_discount_code_add layout: add and skip buttons, a validated code
 * input, two texts and a nested ConstraintLayout. inflate inflates the layout and calls bind. bind
 * runs six lookups in declaration order and stops at the first view it cannot find, throwing a
 * NullPointerException with that view's resource name. Once built, the binding is immutable, and
 * all its public fields refer to views in the tree returned by getRoot.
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

public final class FragmentRegisterDiscountCodeAddBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; it is a different object from viewBottom.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final EditTextValidated inputDiscountCode;

  @NonNull
  public final TextView titleAppPass;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final TextView viewSubtitle;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentRegisterDiscountCodeAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnSkip,
      @NonNull EditTextValidated inputDiscountCode, @NonNull TextView titleAppPass,
      @NonNull ConstraintLayout viewBottom, @NonNull TextView viewSubtitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSkip = btnSkip;
    this.inputDiscountCode = inputDiscountCode;
    this.titleAppPass = titleAppPass;
    this.viewBottom = viewBottom;
    this.viewSubtitle = viewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDiscountCodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDiscountCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added with addView, so
    // a non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_register_discount_code_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDiscountCodeAddBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The skip button is required just like btnAdd; a layout that lacks either one cannot be
      // bound.
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.inputDiscountCode;
      EditTextValidated inputDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (inputDiscountCode == null) {
        break missingId;
      }

      id = R.id.titleAppPass;
      TextView titleAppPass = ViewBindings.findChildViewById(rootView, id);
      if (titleAppPass == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // A ConstraintLayout found below the root, not the root itself; both have the same type but
      // are separate views.
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentRegisterDiscountCodeAddBinding((ConstraintLayout) rootView, btnAdd, btnSkip,
          inputDiscountCode, titleAppPass, viewBottom, viewSubtitle);
    }
    // Reached via break with id set to the failed lookup. If btnSkip and viewSubtitle are both
    // missing, the message names only btnSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
