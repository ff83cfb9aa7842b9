/*
 * Gives typed access to a payment method row: a ConstraintLayout root holding two text views and a
 * radio button. Both inflate overloads create the row layout and pass it to bind, and bind can
 * also wrap a view inflated elsewhere. bind finds each child by id in a fixed order and throws on
 * the first gap, so a returned binding has every field set.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.dashboard.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewAmount;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final RadioButton viewRadio;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewAmount, @NonNull TextView viewName, @NonNull RadioButton viewRadio) {
    this.rootView = rootView;
    this.viewAmount = viewAmount;
    this.viewName = viewName;
    this.viewRadio = viewRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false leaves
    // the adding to the step below. That step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.viewAmount;
      TextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewRadio;
      RadioButton viewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewRadio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type ends in ClassCastException here.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, viewAmount, viewName,
          viewRadio);
    }
    // If only viewName is missing, id still holds R.id.viewName here, so the message carries its
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
