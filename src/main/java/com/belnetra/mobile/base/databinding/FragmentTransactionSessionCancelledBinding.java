/*
 * Wraps the fragment_transaction_session_cancelled layout in typed fields for its back button,
 * circle image, app bar and title, under a CoordinatorLayout root. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up the four children by id and passes them to
 * the private constructor, after which callers read the public fields and getRoot.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.R;

public final class FragmentTransactionSessionCancelledBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBackToApp;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  @NonNull
  public final TextView viewTitle;

  private FragmentTransactionSessionCancelledBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBackToApp, @NonNull ImageView imgCircle,
      @NonNull AppBarLayout viewAppBarLayout, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnBackToApp = btnBackToApp;
    this.imgCircle = imgCircle;
    this.viewAppBarLayout = viewAppBarLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSessionCancelledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSessionCancelledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false takes layout params from the parent while still
    // returning the layout's own root, which bind must receive; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_transaction_session_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSessionCancelledBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The four lookups run in field order, so if imgCircle and viewTitle are both missing the
    // error names imgCircle.
    missingId: {
      id = R.id.btnBackToApp;
      MaterialButton btnBackToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToApp == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.viewAppBarLayout;
      AppBarLayout viewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only after every child resolves; a root that is not a CoordinatorLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentTransactionSessionCancelledBinding((CoordinatorLayout) rootView,
          btnBackToApp, imgCircle, viewAppBarLayout, viewTitle);
    }
    // id is left at the lookup that broke out; getResourceName maps it to package:id/name, so the
    // message ends with the name of that view, for example imgCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
