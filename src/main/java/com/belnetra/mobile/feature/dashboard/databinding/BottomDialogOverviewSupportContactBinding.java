/*
 * Binds the support-contact bottom dialog layout. It inflates the layout or takes an existing view
 * tree, then finds the email and phone buttons, the close icon and the title text and holds them
 * as final fields. Both inflate overloads lead into bind, so every instance comes from one path
 * that either finds all four views or throws. The binding keeps no state beyond these references,
 * which stay fixed for its lifetime.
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
import com.belnetra.mobile.feature.dashboard.R;

public final class BottomDialogOverviewSupportContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton email;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final MaterialButton phone;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogOverviewSupportContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton email, @NonNull ImageView iconClose, @NonNull MaterialButton phone,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.email = email;
    this.iconClose = iconClose;
    this.phone = phone;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogOverviewSupportContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogOverviewSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params. Attaching is
    // left to the next step, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_overview_support_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogOverviewSupportContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.email;
      MaterialButton email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.phone;
      MaterialButton phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new BottomDialogOverviewSupportContactBinding((ConstraintLayout) rootView, email,
          iconClose, phone, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
