/*
 * Holds direct references to the twelve buttons of the PIN keypad layout (ten MaterialButtons and
 * two ImageButtons) plus its ConstraintLayout root, so callers reach each one without repeated
 * view lookups. Either inflate overload loads R.layout.component_pin_btn_group and hands the root
 * to bind. bind looks up every required child by id and calls the private constructor only once
 * all of them are found. A layout lacking any of them fails in bind with a NullPointerException
 * naming the missing id, so no partial binding is ever built. The instance holds nothing beyond
 * these final fields.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.R;

public final class ComponentPinBtnGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container, because bind passes the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackspace;

  @NonNull
  public final MaterialButton btnEight;

  @NonNull
  public final ImageButton btnFingerprint;

  @NonNull
  public final MaterialButton btnFive;

  @NonNull
  public final MaterialButton btnFour;

  @NonNull
  public final MaterialButton btnNine;

  @NonNull
  public final MaterialButton btnOne;

  @NonNull
  public final MaterialButton btnSeven;

  @NonNull
  public final MaterialButton btnSix;

  @NonNull
  public final MaterialButton btnThree;

  @NonNull
  public final MaterialButton btnTwo;

  @NonNull
  public final MaterialButton btnZero;

  /**
   * Not a separate child view: bind sets it to the root itself, so this field and getRoot() always
   * refer to the same layout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every lookup has returned a non-null view.
   */
  private ComponentPinBtnGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackspace, @NonNull MaterialButton btnEight,
      @NonNull ImageButton btnFingerprint, @NonNull MaterialButton btnFive,
      @NonNull MaterialButton btnFour, @NonNull MaterialButton btnNine,
      @NonNull MaterialButton btnOne, @NonNull MaterialButton btnSeven,
      @NonNull MaterialButton btnSix, @NonNull MaterialButton btnThree,
      @NonNull MaterialButton btnTwo, @NonNull MaterialButton btnZero,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.btnEight = btnEight;
    this.btnFingerprint = btnFingerprint;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPinBtnGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the root's layout_ attributes; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPinBtnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still lets it build the root's layout params from that container. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.component_pin_btn_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPinBtnGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: a null lookup breaks out with id still holding that view's id and skips the
    // return, so the lines after the block run only on failure.
    missingId: {
      // id is set before each lookup so the error path reports the right view. For example, if
      // btnBackspace through btnFour are found but btnNine is null, id is R.id.btnNine at the
      // break.
      id = R.id.btnBackspace;
      ImageButton btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btnEight;
      MaterialButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btnFingerprint;
      ImageButton btnFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (btnFingerprint == null) {
        break missingId;
      }

      id = R.id.btnFive;
      MaterialButton btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnFour;
      MaterialButton btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnNine;
      MaterialButton btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btnOne;
      MaterialButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnSeven;
      MaterialButton btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btnSix;
      MaterialButton btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btnThree;
      MaterialButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      MaterialButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btnZero;
      MaterialButton btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // all lookups, so a missing child is reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ComponentPinBtnGroupBinding((ConstraintLayout) rootView, btnBackspace, btnEight,
          btnFingerprint, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo,
          btnZero, container);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
