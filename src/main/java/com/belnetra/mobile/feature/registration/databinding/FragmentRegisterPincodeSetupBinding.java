/*
 * Binds the fragment_register_pincode_setup layout to a continue button, a header, a PinBtnGroup
 * and a PinDotGroup, all found under a ConstraintLayout root. The two inflate methods create the
 * tree and end in bind, which can also be called on a view the caller inflated. bind resolves the
 * four ids in a fixed order and either returns a binding with no null field or throws a
 * NullPointerException naming the first missing id. The class carries no state beyond the five
 * final references.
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
import com.belnetra.mobile.base.presentation.ui.pincode.PinBtnGroup;
import com.belnetra.mobile.base.presentation.ui.pincode.PinDotGroup;
import com.belnetra.mobile.feature.registration.R;

public final class FragmentRegisterPincodeSetupBinding implements ViewBinding {
  /**
   * The root stays private behind getRoot. It is the exact object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView header;

  /**
   * This is a project view type. It is located here and never configured by this class.
   */
  @NonNull
  public final PinBtnGroup pinBtnGroup;

  @NonNull
  public final PinDotGroup pinDotGroup;

  private FragmentRegisterPincodeSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView header,
      @NonNull PinBtnGroup pinBtnGroup, @NonNull PinDotGroup pinDotGroup) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.header = header;
    this.pinBtnGroup = pinBtnGroup;
    this.pinDotGroup = pinDotGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPincodeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPincodeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that match it. The false argument
    // keeps it from adding the root itself.
    View root = inflater.inflate(R.layout.fragment_register_pincode_setup, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent with attachToParent set to true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPincodeSetupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups are ordered: if both btnContinue and header are absent, only btnContinue is named
      // in the exception.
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

      id = R.id.pinBtnGroup;
      PinBtnGroup pinBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinBtnGroup == null) {
        break missingId;
      }

      id = R.id.pinDotGroup;
      // A view of a different class under this id makes the assignment throw a ClassCastException
      // rather than reach the null check.
      PinDotGroup pinDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinDotGroup == null) {
        break missingId;
      }

      // This runs only when every lookup found a view. It throws a ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentRegisterPincodeSetupBinding((ConstraintLayout) rootView, btnContinue,
          header, pinBtnGroup, pinDotGroup);
    }
    // This is reachable only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
