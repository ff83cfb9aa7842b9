/*
 * Binds the shop list toolbar layout: a ConstraintLayout root holding a left icon, a tab strip
 * inside its container and a search field. Inflate builds the tree from
 * R.layout.toolbar_dashboard_shop_list and passes it to bind. Bind checks the four child IDs in
 * order, treats the root itself as motionLayout, and constructs the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belnetra.mobile.feature.dashboard.R;

public final class ToolbarDashboardShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeftIcon;

  /**
   * Same object as the root view; bind assigns it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final SearchView viewSearch;

  private ToolbarDashboardShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLeftIcon, @NonNull ConstraintLayout motionLayout,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabLayoutContainer,
      @NonNull SearchView viewSearch) {
    this.rootView = rootView;
    this.btnLeftIcon = btnLeftIcon;
    this.motionLayout = motionLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDashboardShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDashboardShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.toolbar_dashboard_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDashboardShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id pointing at the
    // first view that was not found.
    missingId: {
      id = R.id.btnLeftIcon;
      ImageView btnLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      // The cast comes after the btnLeftIcon check, so a missing left icon is reported before a
      // wrongly typed root would fail.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      ConstraintLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Root and motionLayout are the same view; the order must match the constructor because
      // tabLayoutContainer and motionLayout share a type.
      return new ToolbarDashboardShopListBinding((ConstraintLayout) rootView, btnLeftIcon,
          motionLayout, tabLayout, tabLayoutContainer, viewSearch);
    }
    // For example, if only viewSearch is missing, the three earlier checks pass, id ends as
    // R.id.viewSearch, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
