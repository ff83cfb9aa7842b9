/*
 * Holds typed references to the views of the fragment_register_email_confirmation layout: a
 * ConstraintLayout root, one ImageView and two TextViews. Both inflate methods create the view
 * tree and then pass it to bind, and callers that already hold the inflated view can call bind
 * directly. bind looks up the three children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. A binding that is returned therefore has every field set.
 */
package com.belnetra.mobile.feature.registration.databinding;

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

import com.belnetra.mobile.feature.registration.R;

public final class FragmentRegisterEmailConfirmationBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It stays private and is reached only through getRoot, as
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private FragmentRegisterEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCircle, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so that layout params suited to it are built for the root.
    // Attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_register_email_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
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

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after all three lookups have succeeded.
      return new FragmentRegisterEmailConfirmationBinding((ConstraintLayout) rootView, imgCircle,
          viewSubtitle, viewTitle);
    }
    // This line is reached only through a break, because the block otherwise returns. For example,
    // if imgCircle was found but viewSubtitle was not, id still holds R.id.viewSubtitle, and
    // getResourceName turns it into a name of the form package:id/viewSubtitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
