/*
 * Binds the bottom_dialog_user_blocked layout: two MaterialButtons, a close ImageView, and title
 * and subtitle TextViews under a ConstraintLayout root, all exposed as final fields. Inflating
 * goes through bind, which fetches the five views by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. An instance therefore exists only when
 * the layout has every view.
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

public final class BottomDialogUserBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCallUs;

  @NonNull
  public final MaterialButton btnMailUs;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogUserBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallUs, @NonNull MaterialButton btnMailUs,
      @NonNull ImageView iconClose, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnCallUs = btnCallUs;
    this.btnMailUs = btnMailUs;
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
  public static BottomDialogUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked, so root is the dialog's own
    // top view and not parent, which bind's cast needs.
    View root = inflater.inflate(R.layout.bottom_dialog_user_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUserBlockedBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // id is set before each search so that a break reports the right view. For example, if
      // btnCallUs is found but btnMailUs is not, the message names btnMailUs and the remaining
      // three ids are never searched.
      id = R.id.btnCallUs;
      MaterialButton btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btnMailUs;
      MaterialButton btnMailUs = ViewBindings.findChildViewById(rootView, id);
      if (btnMailUs == null) {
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

      // All five lookups succeeded; the constructor only stores references and does no further
      // checks.
      return new BottomDialogUserBlockedBinding((ConstraintLayout) rootView, btnCallUs, btnMailUs,
          iconClose, viewSubtitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
