/*
 * Binds the rejected-state confirmation layout: a MaterialButton, an ImageView, an AppBarLayout
 * and a TextView under a CoordinatorLayout root. inflate loads
 * R.layout.fragment_transaction_confirmation_rejected and hands the root to bind. bind checks the
 * four children in a fixed order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.R;

public final class FragmentTransactionConfirmationRejectedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBackToApp;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private; it is reached only from bind, after all four children have been found.
   */
  private FragmentTransactionConfirmationRejectedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBackToApp, @NonNull ImageView imgCircle,
      @NonNull AppBarLayout viewAppBarLayout, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnBackToApp = btnBackToApp;
    this.imgCircle = imgCircle;
    this.viewAppBarLayout = viewAppBarLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionConfirmationRejectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionConfirmationRejectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. A null parent combined with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_confirmation_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionConfirmationRejectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if imgCircle is missing, the break leaves id as R.id.imgCircle, and
    // viewAppBarLayout and viewTitle are never looked up.
    missingId: {
      id = R.id.btnBackToApp;
      MaterialButton btnBackToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToApp == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      // If the view under this id is not an ImageView, the assignment throws ClassCastException
      // instead of breaking to the missing-view error.
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.viewAppBarLayout;
      AppBarLayout viewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a CoordinatorLayout throws ClassCastException
      // here.
      return new FragmentTransactionConfirmationRejectedBinding((CoordinatorLayout) rootView,
          btnBackToApp, imgCircle, viewAppBarLayout, viewTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
