/*
 * Binds the transaction confirmation screen: two MaterialButtons, six TextViews, an AppBarLayout,
 * an ImageView and a nested ConstraintLayout, all under a CoordinatorLayout root. Both inflate
 * overloads go through R.layout.fragment_transaction_confirmation and then bind. bind fetches the
 * eleven children one by one and constructs the instance only after all of them are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The fields are
 * final and set once, so these references never change for the life of the binding.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.R;

public final class FragmentTransactionConfirmationBinding implements ViewBinding {
  /**
   * A CoordinatorLayout, distinct from viewUpperContainer, which is a child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final TextView viewAmount;

  @NonNull
  public final TextView viewAmountValue;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  @NonNull
  public final ImageView viewLogo;

  @NonNull
  public final TextView viewPayWithBelnetra;

  @NonNull
  public final TextView viewShop;

  @NonNull
  public final TextView viewSum;

  @NonNull
  public final TextView viewSumValue;

  /**
   * A nested layout found by id, not an alias of the root.
   */
  @NonNull
  public final ConstraintLayout viewUpperContainer;

  /**
   * Private; bind calls it only after every argument has been checked for null.
   */
  private FragmentTransactionConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDecline,
      @NonNull TextView viewAmount, @NonNull TextView viewAmountValue,
      @NonNull AppBarLayout viewAppBarLayout, @NonNull ImageView viewLogo,
      @NonNull TextView viewPayWithBelnetra, @NonNull TextView viewShop, @NonNull TextView viewSum,
      @NonNull TextView viewSumValue, @NonNull ConstraintLayout viewUpperContainer) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.viewAmount = viewAmount;
    this.viewAmountValue = viewAmountValue;
    this.viewAppBarLayout = viewAppBarLayout;
    this.viewLogo = viewLogo;
    this.viewPayWithBelnetra = viewPayWithBelnetra;
    this.viewShop = viewShop;
    this.viewSum = viewSum;
    this.viewSumValue = viewSumValue;
    this.viewUpperContainer = viewUpperContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_transaction_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Eleven lookups in a fixed order. For example, if the layout lacks viewLogo, the five lookups
    // before it succeed, and the break leaves id as R.id.viewLogo.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      MaterialButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      TextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewAmountValue;
      TextView viewAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountValue == null) {
        break missingId;
      }

      id = R.id.viewAppBarLayout;
      AppBarLayout viewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.viewLogo;
      ImageView viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.viewPayWithBelnetra;
      TextView viewPayWithBelnetra = ViewBindings.findChildViewById(rootView, id);
      if (viewPayWithBelnetra == null) {
        break missingId;
      }

      id = R.id.viewShop;
      TextView viewShop = ViewBindings.findChildViewById(rootView, id);
      if (viewShop == null) {
        break missingId;
      }

      id = R.id.viewSum;
      TextView viewSum = ViewBindings.findChildViewById(rootView, id);
      if (viewSum == null) {
        break missingId;
      }

      id = R.id.viewSumValue;
      TextView viewSumValue = ViewBindings.findChildViewById(rootView, id);
      if (viewSumValue == null) {
        break missingId;
      }

      id = R.id.viewUpperContainer;
      // A view with this id that is not a ConstraintLayout throws ClassCastException on
      // assignment, not the missing-view NullPointerException.
      ConstraintLayout viewUpperContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout last, so a wrong root type shows up only once every
      // child has been found.
      return new FragmentTransactionConfirmationBinding((CoordinatorLayout) rootView, btnAccept,
          btnDecline, viewAmount, viewAmountValue, viewAppBarLayout, viewLogo, viewPayWithBelnetra,
          viewShop, viewSum, viewSumValue, viewUpperContainer);
    }
    // Only the break path gets here; the message uses the resource name of the id held at that
    // moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
