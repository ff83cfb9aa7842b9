/*
 * Binds the close-button toolbar layout to typed fields. inflate builds the view tree and passes
 * it to bind, which finds each required child by id and creates the instance. getRoot returns the
 * root view, and viewToolbar holds that same root object. If a required child is missing, bind
 * throws instead of returning.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.base.R;

public final class ToolbarNotificationsEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ImageView btnCloseIcon;

  @NonNull
  public final ConstraintLayout viewToolbar;

  private ToolbarNotificationsEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull ImageView btnCloseIcon,
      @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseIcon = btnCloseIcon;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNotificationsEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNotificationsEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching happens through the addView
    // call below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_notifications_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNotificationsEnableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if btnClose and btnCloseIcon are both absent, the message names btnClose.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseIcon;
      ImageView btnCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseIcon == null) {
        break missingId;
      }

      // viewToolbar is not a child lookup; it is the root itself, cast to ConstraintLayout.
      ConstraintLayout viewToolbar = (ConstraintLayout) rootView;

      return new ToolbarNotificationsEnableBinding((ConstraintLayout) rootView, btnClose,
          btnCloseIcon, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
