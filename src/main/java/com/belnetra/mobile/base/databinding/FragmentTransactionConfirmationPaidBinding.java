/*
 * Binds the paid-state confirmation layout: a MaterialButton, an AppBarLayout and three TextViews
 * under a CoordinatorLayout root. inflate loads R.layout.fragment_transaction_confirmation_paid
 * and passes the root to bind. bind resolves the five children in a fixed order and builds the
 * binding only when all exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing one.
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

public final class FragmentTransactionConfirmationPaidBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not among the children that bind looks up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBackToApp;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  @NonNull
  public final TextView viewFooter;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private; bind calls it only after all five lookups return non-null views.
   */
  private FragmentTransactionConfirmationPaidBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBackToApp, @NonNull AppBarLayout viewAppBarLayout,
      @NonNull TextView viewFooter, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnBackToApp = btnBackToApp;
    this.viewAppBarLayout = viewAppBarLayout;
    this.viewFooter = viewFooter;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionConfirmationPaidBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionConfirmationPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; when attachToParent is true it must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_confirmation_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionConfirmationPaidBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, with btnBackToApp and viewAppBarLayout present but viewFooter absent, the break
    // leaves id as R.id.viewFooter, and viewSubtitle and viewTitle are never looked up.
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

      id = R.id.viewFooter;
      TextView viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; it runs only
      // once every child has been found.
      return new FragmentTransactionConfirmationPaidBinding((CoordinatorLayout) rootView,
          btnBackToApp, viewAppBarLayout, viewFooter, viewSubtitle, viewTitle);
    }
    // id still names the failed lookup; getResourceName throws Resources.NotFoundException if that
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
