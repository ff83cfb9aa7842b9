/*
 * Holds typed references to the views of the fragment_register_purchase_limit layout: an ImageView
 * and two TextViews under a ConstraintLayout root. Both inflate methods create the tree and pass
 * it to bind, which finds the three children by id in a fixed order. A missing child makes bind
 * throw a NullPointerException naming its id, so a returned binding has all fields set.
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

public final class FragmentRegisterPurchaseLimitBinding implements ViewBinding {
  /**
   * This is exposed through getRoot and is the same view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private FragmentRegisterPurchaseLimitBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRegisterPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The parent only shapes layout params here.
    View root = inflater.inflate(R.layout.fragment_register_purchase_limit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPurchaseLimitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: imgCircle is checked first, so it wins
      // when several are missing.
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

      // This runs only once all three views are found. The cast needs a ConstraintLayout root, or
      // it throws a ClassCastException.
      return new FragmentRegisterPurchaseLimitBinding((ConstraintLayout) rootView, imgCircle,
          viewSubtitle, viewTitle);
    }
    // Only a break reaches here. If viewTitle alone were missing, id would still be
    // R.id.viewTitle, and the message would carry its package:id/viewTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
