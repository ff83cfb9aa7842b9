/*
 * Wraps one inflated layout tree and exposes three of its views as final fields, looked up once by
 * id so callers need no view lookups of their own. Either inflate overload builds the tree from
 * the activity_nav_host layout and hands it to bind. bind fetches each required child and builds
 * the instance through the private constructor, or throws if any child is absent. bind can also be
 * called on a tree inflated elsewhere, as long as its top view is a ConstraintLayout that holds
 * all three ids.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.base.R;
import com.belnetra.mobile.base.presentation.toolbar.AppToolbar;

public final class ActivityNavHostBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; the three public views sit inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout viewLoader;

  private ActivityNavHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout viewLoader) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.navHostFragment = navHostFragment;
    this.viewLoader = viewLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own top
    // view rather than parent. parent still supplies layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavHostBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.viewLoader;
      ConstraintLayout viewLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLoader == null) {
        break missingId;
      }

      return new ActivityNavHostBinding((ConstraintLayout) rootView, appToolbar, navHostFragment,
          viewLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
