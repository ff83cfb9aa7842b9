/*
 * Binds the fragment_register_pincode_repeat_setup layout to typed fields: a continue button, a
 * header, a PinBtnGroup and a PinDotGroup under a ConstraintLayout root. Either inflate method
 * builds the tree and hands it to bind. bind looks up the four children in order and stops at the
 * first missing one, throwing a NullPointerException that names it. The fields and lookup order
 * match FragmentRegisterPincodeSetupBinding, but this class inflates a different layout resource.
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

public final class FragmentRegisterPincodeRepeatSetupBinding implements ViewBinding {
  /**
   * This is private and returned only by getRoot. It is the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView header;

  /**
   * This is a project view type. bind only locates it and sets no state on it.
   */
  @NonNull
  public final PinBtnGroup pinBtnGroup;

  @NonNull
  public final PinDotGroup pinDotGroup;

  private FragmentRegisterPincodeRepeatSetupBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRegisterPincodeRepeatSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPincodeRepeatSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params. Attaching stays off here and is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_register_pincode_repeat_setup, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPincodeRepeatSetupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first failing lookup ends the search, so the order here decides which missing id
      // appears in the exception.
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
      // The result is assigned to PinBtnGroup, so a view of another class under this id throws a
      // ClassCastException inside bind.
      PinBtnGroup pinBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinBtnGroup == null) {
        break missingId;
      }

      id = R.id.pinDotGroup;
      PinDotGroup pinDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinDotGroup == null) {
        break missingId;
      }

      // All four views were found by this point. The cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRegisterPincodeRepeatSetupBinding((ConstraintLayout) rootView, btnContinue,
          header, pinBtnGroup, pinDotGroup);
    }
    // Only a break leads here. For example, a missing pinDotGroup leaves id at R.id.pinDotGroup,
    // whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
