/*
 * Gives typed access to the item_transaction layout: merchant background and image, a
 * MaterialButton, amount, due date, header and merchant texts, two linear containers and a plain
 * View separator, all under a ConstraintLayout root. Inflate creates the tree from the layout and
 * passes it to bind. bind looks up the ten children by ID in alphabetical field order and builds
 * the binding only when none is missing. The first absent child stops the search and becomes the
 * subject of the thrown exception.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.dashboard.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout without it is reported as missing bgMerchant regardless
   * of other gaps.
   */
  @NonNull
  public final ImageView bgMerchant;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ImageView imgMerchant;

  @NonNull
  public final TextView viewAmount;

  /**
   * Typed as the framework LinearLayout, while viewHeaderContainer is the AndroidX
   * LinearLayoutCompat; the layout's views must match these types or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewAmountContainer;

  @NonNull
  public final TextView viewDueDate;

  @NonNull
  public final TextView viewHeader;

  @NonNull
  public final LinearLayoutCompat viewHeaderContainer;

  @NonNull
  public final TextView viewMerchant;

  /**
   * Any View type is accepted for the separator, so its lookup cannot fail on type, only on
   * absence.
   */
  @NonNull
  public final View viewSeparator;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMerchant,
      @NonNull MaterialButton btnPay, @NonNull ImageView imgMerchant,
      @NonNull TextView viewAmount, @NonNull LinearLayout viewAmountContainer,
      @NonNull TextView viewDueDate, @NonNull TextView viewHeader,
      @NonNull LinearLayoutCompat viewHeaderContainer, @NonNull TextView viewMerchant,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bgMerchant = bgMerchant;
    this.btnPay = btnPay;
    this.imgMerchant = imgMerchant;
    this.viewAmount = viewAmount;
    this.viewAmountContainer = viewAmountContainer;
    this.viewDueDate = viewDueDate;
    this.viewHeader = viewHeader;
    this.viewHeaderContainer = viewHeaderContainer;
    this.viewMerchant = viewMerchant;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout parameters while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; each null result breaks out with it still set. For
    // example, if only viewDueDate is missing, the message names viewDueDate because the five
    // earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.bgMerchant;
      ImageView bgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (bgMerchant == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgMerchant;
      ImageView imgMerchant = ViewBindings.findChildViewById(rootView, id);
      if (imgMerchant == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      TextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewAmountContainer;
      LinearLayout viewAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountContainer == null) {
        break missingId;
      }

      id = R.id.viewDueDate;
      TextView viewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDueDate == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      TextView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewHeaderContainer;
      LinearLayoutCompat viewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.viewMerchant;
      TextView viewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchant == null) {
        break missingId;
      }

      // Last lookup; passing it means all ten children exist.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces only once every child
      // was found.
      return new ItemTransactionBinding((ConstraintLayout) rootView, bgMerchant, btnPay,
          imgMerchant, viewAmount, viewAmountContainer, viewDueDate, viewHeader, viewHeaderContainer,
          viewMerchant, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
