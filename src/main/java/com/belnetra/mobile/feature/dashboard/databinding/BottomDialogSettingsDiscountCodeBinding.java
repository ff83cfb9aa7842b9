/*
 * Binds the discount-code bottom dialog layout. It exposes the add button, the close icon, a
 * validated text input from the base UI package, and title and subtitle texts. Inflation and
 * binding are split: the inflate overloads produce a root view and pass it to bind, while bind can
 * also be used alone on a root inflated elsewhere. bind checks the views in field order and stops
 * at the first absent one, so a returned binding always has all five references set.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.presentation.ui.EditTextValidated;
import com.belnetra.mobile.feature.dashboard.R;

public final class BottomDialogSettingsDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ImageView iconClose;

  /**
   * Typed as EditTextValidated. The assignment in bind casts the found view to this type, so a
   * view of another class under this ID fails there with ClassCastException.
   */
  @NonNull
  public final EditTextValidated inputDiscountCode;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogSettingsDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ImageView iconClose,
      @NonNull EditTextValidated inputDiscountCode, @NonNull TextView viewSubtitle,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.iconClose = iconClose;
    this.inputDiscountCode = inputDiscountCode;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSettingsDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a container, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSettingsDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_settings_discount_code, parent, false);
    // Attaching manually after inflating with attach false means the return value is always the
    // layout root, not the parent. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSettingsDiscountCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.inputDiscountCode;
      // Lookups run in declaration order, so if inputDiscountCode and viewTitle were both absent,
      // the exception would name inputDiscountCode.
      EditTextValidated inputDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (inputDiscountCode == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new BottomDialogSettingsDiscountCodeBinding((ConstraintLayout) rootView, btnAdd,
          iconClose, inputDiscountCode, viewSubtitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
