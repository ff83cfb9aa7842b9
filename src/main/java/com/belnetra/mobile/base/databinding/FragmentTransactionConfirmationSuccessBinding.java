/*
 * Wraps the fragment_transaction_confirmation_success layout in typed fields for its back button,
 * app bar and title, under a CoordinatorLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by id and calls the private constructor, and it
 * also works on a view inflated elsewhere.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.R;

public final class FragmentTransactionConfirmationSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBackToApp;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  @NonNull
  public final TextView viewTitle;

  private FragmentTransactionConfirmationSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBackToApp, @NonNull AppBarLayout viewAppBarLayout,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnBackToApp = btnBackToApp;
    this.viewAppBarLayout = viewAppBarLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transaction_confirmation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionConfirmationSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Children are checked in field order, so if several are missing the error names only the
    // first, such as btnBackToApp.
    missingId: {
      id = R.id.btnBackToApp;
      MaterialButton btnBackToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToApp == null) {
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

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when all three
      // children were found.
      return new FragmentTransactionConfirmationSuccessBinding((CoordinatorLayout) rootView,
          btnBackToApp, viewAppBarLayout, viewTitle);
    }
    // Reached only by a break, so id still holds the failed lookup; getResourceName turns it into
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
