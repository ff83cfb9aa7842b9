/*
 * Holds direct references to the views of the dashboard overview toolbar layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.toolbar_dashboard_overview and hands it to bind. Bind looks up sixteen child IDs, casts
 * the root to OverviewCollapsableToolbar, and passes everything to the private constructor. A
 * binding therefore exists only when every required view was found; the first missing one stops
 * construction with a NullPointerException that names that ID.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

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
import com.google.android.material.tabs.TabLayout;
import com.belnetra.mobile.feature.dashboard.R;
import com.belnetra.mobile.feature.dashboard.presentation.toolbar.OverviewCollapsableToolbar;

public final class ToolbarDashboardOverviewBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; it is the same object as motionLayout because bind
   * derives both from one cast of the root view.
   */
  @NonNull
  private final OverviewCollapsableToolbar rootView;

  @NonNull
  public final ConstraintLayout btnDebt;

  @NonNull
  public final MaterialButton btnDebtInside;

  @NonNull
  public final ConstraintLayout btnLimit;

  @NonNull
  public final MaterialButton btnLimitInside;

  @NonNull
  public final MaterialButton btnNotifications;

  @NonNull
  public final MaterialButton btnShops;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView iconShopping;

  /**
   * Not a child lookup: bind fills this with the root itself, so the layout needs no separate ID
   * for it.
   */
  @NonNull
  public final OverviewCollapsableToolbar motionLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutContainer;

  @NonNull
  public final TextView viewDebtAmount;

  @NonNull
  public final ImageView viewDebtIcon;

  @NonNull
  public final TextView viewDebtLabel;

  @NonNull
  public final TextView viewLimitLabel;

  @NonNull
  public final TextView viewLimitValue;

  @NonNull
  public final TextView viewName;

  /**
   * Private, so bind is the only way to create an instance, and every value stored here has
   * already passed bind's null checks.
   */
  private ToolbarDashboardOverviewBinding(@NonNull OverviewCollapsableToolbar rootView,
      @NonNull ConstraintLayout btnDebt, @NonNull MaterialButton btnDebtInside,
      @NonNull ConstraintLayout btnLimit, @NonNull MaterialButton btnLimitInside,
      @NonNull MaterialButton btnNotifications, @NonNull MaterialButton btnShops,
      @NonNull ImageView iconHelp, @NonNull ImageView iconShopping,
      @NonNull OverviewCollapsableToolbar motionLayout, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout tabLayoutContainer, @NonNull TextView viewDebtAmount,
      @NonNull ImageView viewDebtIcon, @NonNull TextView viewDebtLabel,
      @NonNull TextView viewLimitLabel, @NonNull TextView viewLimitValue,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.btnDebt = btnDebt;
    this.btnDebtInside = btnDebtInside;
    this.btnLimit = btnLimit;
    this.btnLimitInside = btnLimitInside;
    this.btnNotifications = btnNotifications;
    this.btnShops = btnShops;
    this.iconHelp = iconHelp;
    this.iconShopping = iconShopping;
    this.motionLayout = motionLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewDebtAmount = viewDebtAmount;
    this.viewDebtIcon = viewDebtIcon;
    this.viewDebtLabel = viewDebtLabel;
    this.viewLimitLabel = viewLimitLabel;
    this.viewLimitValue = viewLimitValue;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public OverviewCollapsableToolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static ToolbarDashboardOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attachToParent flag is handled here rather than by the inflater; when it is true, parent
   * must not be null because addView is called on it.
   */
  @NonNull
  public static ToolbarDashboardOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout parameters
    // suited to that parent, while the check below decides whether the view is added.
    View root = inflater.inflate(R.layout.toolbar_dashboard_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as one included in a larger screen, and
   * fails fast if any expected child is absent.
   */
  @NonNull
  public static ToolbarDashboardOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and breaks out of this block on null. After the block,
    // id therefore names the view that was missing, and the success path returns from inside the
    // block.
    missingId: {
      id = R.id.btnDebt;
      ConstraintLayout btnDebt = ViewBindings.findChildViewById(rootView, id);
      if (btnDebt == null) {
        break missingId;
      }

      id = R.id.btnDebtInside;
      MaterialButton btnDebtInside = ViewBindings.findChildViewById(rootView, id);
      if (btnDebtInside == null) {
        break missingId;
      }

      id = R.id.btnLimit;
      ConstraintLayout btnLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnLimit == null) {
        break missingId;
      }

      id = R.id.btnLimitInside;
      MaterialButton btnLimitInside = ViewBindings.findChildViewById(rootView, id);
      if (btnLimitInside == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      MaterialButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnShops;
      MaterialButton btnShops = ViewBindings.findChildViewById(rootView, id);
      if (btnShops == null) {
        break missingId;
      }

      id = R.id.iconHelp;
      ImageView iconHelp = ViewBindings.findChildViewById(rootView, id);
      if (iconHelp == null) {
        break missingId;
      }

      id = R.id.iconShopping;
      ImageView iconShopping = ViewBindings.findChildViewById(rootView, id);
      if (iconShopping == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root of another type throws
      // ClassCastException, but only once the eight lookups above have succeeded.
      OverviewCollapsableToolbar motionLayout = (OverviewCollapsableToolbar) rootView;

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

      id = R.id.viewDebtAmount;
      TextView viewDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDebtAmount == null) {
        break missingId;
      }

      id = R.id.viewDebtIcon;
      ImageView viewDebtIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDebtIcon == null) {
        break missingId;
      }

      id = R.id.viewDebtLabel;
      TextView viewDebtLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewDebtLabel == null) {
        break missingId;
      }

      id = R.id.viewLimitLabel;
      TextView viewLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitLabel == null) {
        break missingId;
      }

      id = R.id.viewLimitValue;
      TextView viewLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitValue == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Root and motionLayout are passed as the same view; the argument order must match the
      // constructor exactly, since several neighbouring parameters share a type.
      return new ToolbarDashboardOverviewBinding((OverviewCollapsableToolbar) rootView, btnDebt,
          btnDebtInside, btnLimit, btnLimitInside, btnNotifications, btnShops, iconHelp,
          iconShopping, motionLayout, tabLayout, tabLayoutContainer, viewDebtAmount, viewDebtIcon,
          viewDebtLabel, viewLimitLabel, viewLimitValue, viewName);
    }
    // Turns the numeric ID into its full resource name so the message is readable; for example, a
    // missing tabLayout leaves id at R.id.tabLayout, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
