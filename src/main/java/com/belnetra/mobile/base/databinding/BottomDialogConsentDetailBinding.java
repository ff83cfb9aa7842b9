/*
 * Holds the views of the bottom_dialog_consent_detail layout: two MaterialButtons, a close
 * ImageView, a NestedScrollView and two TextViews, all under a ConstraintLayout root. inflate
 * creates the tree, and bind resolves the six ids in a fixed order. bind stops at the first id not
 * found and throws with that id's resource name; otherwise it returns a binding whose fields all
 * refer to views of the same tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.R;

public final class BottomDialogConsentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private: instances come only from bind, after every view has been checked as non-null.
   */
  private BottomDialogConsentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnClose,
      @NonNull ImageView iconClose, @NonNull NestedScrollView viewScroll,
      @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.iconClose = iconClose;
    this.viewScroll = viewScroll;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogConsentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by addView only on request, so
    // root is always the dialog layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.bottom_dialog_consent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogConsentDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the failing lookup. For
    // example, if btnAccept and btnClose are found but iconClose is not, id is R.id.iconClose and
    // no later view is searched.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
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

      return new BottomDialogConsentDetailBinding((ConstraintLayout) rootView, btnAccept, btnClose,
          iconClose, viewScroll, viewSubtitle, viewTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
