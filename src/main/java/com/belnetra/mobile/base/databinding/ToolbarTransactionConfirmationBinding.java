/*
 * Holds typed references into the transaction-confirmation toolbar layout, whose left button has
 * an icon and a label. Both inflate overloads end in bind. bind searches the inflated tree for
 * btnLeft, btnLeftIcon and btnLeftLabel in that order, and builds the binding only when all three
 * exist. The root ConstraintLayout is kept private behind getRoot and is also exposed as
 * viewToolbar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.base.R;

public final class ToolbarTransactionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLeft;

  @NonNull
  public final ImageView btnLeftIcon;

  @NonNull
  public final TextView btnLeftLabel;

  @NonNull
  public final ConstraintLayout viewToolbar;

  private ToolbarTransactionConfirmationBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolbarTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTransactionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_transaction_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTransactionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this labelled block, with id still naming the
    // view that was not found. Only full success reaches the return.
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

      // This is the same object as rootView. The cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout viewToolbar = (ConstraintLayout) rootView;

      return new ToolbarTransactionConfirmationBinding((ConstraintLayout) rootView, btnLeft,
          btnLeftIcon, btnLeftLabel, viewToolbar);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
