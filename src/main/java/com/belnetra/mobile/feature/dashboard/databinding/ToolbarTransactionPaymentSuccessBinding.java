/*
 * Binds the payment success toolbar layout, whose ConstraintLayout root contains a left button
 * made of a container, an icon and a label. Inflate creates the tree and delegates to bind. Bind
 * looks up the three button views in order, reuses the root as viewToolbar and builds the binding
 * through the private constructor. Construction stops with a NullPointerException naming the first
 * ID that cannot be found.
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

import com.belnetra.mobile.feature.dashboard.R;

public final class ToolbarTransactionPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLeft;

  @NonNull
  public final ImageView btnLeftIcon;

  @NonNull
  public final TextView btnLeftLabel;

  /**
   * Same object as the root view; bind fills it from the root cast, so it needs no lookup.
   */
  @NonNull
  public final ConstraintLayout viewToolbar;

  private ToolbarTransactionPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLeft, @NonNull ImageView btnLeftIcon,
      @NonNull TextView btnLeftLabel, @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeftIcon = btnLeftIcon;
    this.btnLeftLabel = btnLeftLabel;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTransactionPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTransactionPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes layout parameters, and it must be
    // non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.toolbar_transaction_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTransactionPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order: btnLeft, then btnLeftIcon, then btnLeftLabel. The first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.btnLeft;
      ConstraintLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnLeftIcon;
      ImageView btnLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      id = R.id.btnLeftLabel;
      TextView btnLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftLabel == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a wrongly typed root throws
      // ClassCastException only when every child was found.
      ConstraintLayout viewToolbar = (ConstraintLayout) rootView;

      return new ToolbarTransactionPaymentSuccessBinding((ConstraintLayout) rootView, btnLeft,
          btnLeftIcon, btnLeftLabel, viewToolbar);
    }
    // Reached only through a break, so id is one of the three button IDs; its full resource name
    // makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
