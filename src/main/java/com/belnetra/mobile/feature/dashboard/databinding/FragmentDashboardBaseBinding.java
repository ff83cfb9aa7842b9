/*
 * Binds the fragment_dashboard_base layout. The inflate methods build the tree, then bind finds
 * the FragmentContainerView and the BottomNavigationView under a ConstraintLayout root and wraps
 * all three in one object with final fields. Instances are made only through bind, which throws if
 * either child view is missing.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belnetra.mobile.feature.dashboard.R;

public final class FragmentDashboardBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView dashboardHostFragment;

  @NonNull
  public final BottomNavigationView viewNavigation;

  private FragmentDashboardBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView dashboardHostFragment,
      @NonNull BottomNavigationView viewNavigation) {
    this.rootView = rootView;
    this.dashboardHostFragment = dashboardHostFragment;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation. Attaching happens through addView when
   * attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static FragmentDashboardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dashboardHostFragment is checked before viewNavigation, so if both are missing the message
   * names dashboardHostFragment.
   */
  @NonNull
  public static FragmentDashboardBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dashboardHostFragment;
      FragmentContainerView dashboardHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHostFragment == null) {
        break missingId;
      }

      id = R.id.viewNavigation;
      BottomNavigationView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentDashboardBaseBinding((ConstraintLayout) rootView, dashboardHostFragment,
          viewNavigation);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
