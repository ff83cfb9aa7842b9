/*
 * Binds the bottom_dialog_transaction_reject layout to final fields for two MaterialButtons, a
 * close ImageView, and title and subtitle TextViews. The static inflate methods create the view
 * tree and delegate to bind, which is also the entry point for a tree already inflated. bind finds
 * each of the five ids below the root and builds the binding through the private constructor only
 * after all are found. The first id not found is reported by name in a NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.R;

public final class BottomDialogTransactionRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRejectExit;

  @NonNull
  public final MaterialButton btnRejectProceed;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogTransactionRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRejectExit, @NonNull MaterialButton btnRejectProceed,
      @NonNull ImageView iconClose, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnRejectExit = btnRejectExit;
    this.btnRejectProceed = btnRejectProceed;
    this.iconClose = iconClose;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTransactionRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag calls addView on it.
   */
  @NonNull
  public static BottomDialogTransactionRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_transaction_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTransactionRejectBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // Ids are checked in the order btnRejectExit, btnRejectProceed, iconClose, viewSubtitle,
      // viewTitle. The reported id is therefore the earliest absent one in this sequence, not
      // necessarily the only one.
      id = R.id.btnRejectExit;
      MaterialButton btnRejectExit = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectExit == null) {
        break missingId;
      }

      id = R.id.btnRejectProceed;
      MaterialButton btnRejectProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectProceed == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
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

      // The root view must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new BottomDialogTransactionRejectBinding((ConstraintLayout) rootView, btnRejectExit,
          btnRejectProceed, iconClose, viewSubtitle, viewTitle);
    }
    // getResourceName yields the full package:type/name form of the id, which concat appends to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
