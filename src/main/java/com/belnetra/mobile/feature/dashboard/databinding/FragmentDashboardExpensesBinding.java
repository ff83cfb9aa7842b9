/*
 * Binds the fragment_dashboard_expenses layout, rooted in a CoordinatorLayout, to seventeen
 * required child views. These include two RecyclerViews, four ConstraintLayouts, a
 * ShimmerFrameLayout from the Facebook shimmer library and six TextViews. The inflate methods
 * create the tree, and bind resolves each child by id, in the order the fields are declared,
 * before the private constructor stores them. The binding keeps no state beyond these final
 * references, so it is built once per inflated tree and then read from its fields without further
 * lookups.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.dashboard.R;

public final class FragmentDashboardExpensesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnMerchantList;

  @NonNull
  public final MaterialButton btnMerchantListPaid;

  /**
   * recyclerView and recyclerViewShimmer are separate lookups with separate ids, so the layout
   * must contain both lists at once.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewShimmer;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final ConstraintLayout viewNoNewTransactions;

  @NonNull
  public final ConstraintLayout viewNoPaidTransactions;

  @NonNull
  public final ConstraintLayout viewNoTransactions;

  @NonNull
  public final ConstraintLayout viewRecyclerViewsContainer;

  @NonNull
  public final ShimmerFrameLayout viewShimmer;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewSubtitlePaid;

  @NonNull
  public final TextView viewSubtitleUnPaid;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final TextView viewTitlePaid;

  @NonNull
  public final TextView viewTitleUnPaid;

  /**
   * Takes eighteen parameters, in the same order that bind passes them. Several share a type (four
   * ConstraintLayouts, six TextViews), so a reordering here or in the call would still compile and
   * would bind the wrong views to those fields.
   */
  private FragmentDashboardExpensesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnMerchantList, @NonNull MaterialButton btnMerchantListPaid,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewShimmer,
      @NonNull AppBarLayout viewAppBarLayout, @NonNull ImageView viewIcon,
      @NonNull ConstraintLayout viewNoNewTransactions,
      @NonNull ConstraintLayout viewNoPaidTransactions, @NonNull ConstraintLayout viewNoTransactions,
      @NonNull ConstraintLayout viewRecyclerViewsContainer,
      @NonNull ShimmerFrameLayout viewShimmer, @NonNull TextView viewSubtitle,
      @NonNull TextView viewSubtitlePaid, @NonNull TextView viewSubtitleUnPaid,
      @NonNull TextView viewTitle, @NonNull TextView viewTitlePaid,
      @NonNull TextView viewTitleUnPaid) {
    this.rootView = rootView;
    this.btnMerchantList = btnMerchantList;
    this.btnMerchantListPaid = btnMerchantListPaid;
    this.recyclerView = recyclerView;
    this.recyclerViewShimmer = recyclerViewShimmer;
    this.viewAppBarLayout = viewAppBarLayout;
    this.viewIcon = viewIcon;
    this.viewNoNewTransactions = viewNoNewTransactions;
    this.viewNoPaidTransactions = viewNoPaidTransactions;
    this.viewNoTransactions = viewNoTransactions;
    this.viewRecyclerViewsContainer = viewRecyclerViewsContainer;
    this.viewShimmer = viewShimmer;
    this.viewSubtitle = viewSubtitle;
    this.viewSubtitlePaid = viewSubtitlePaid;
    this.viewSubtitleUnPaid = viewSubtitleUnPaid;
    this.viewTitle = viewTitle;
    this.viewTitlePaid = viewTitlePaid;
    this.viewTitleUnPaid = viewTitleUnPaid;
  }

  /**
   * The narrower CoordinatorLayout return type overrides the View return of ViewBinding through a
   * covariant return.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the root's XML layout params are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentDashboardExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, so the inflater never attaches
   * the root; the addView call below does that, then bind runs on the same root. A null parent
   * with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentDashboardExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns its result to a variable of a specific widget type. A view with the right
   * id but another class therefore throws ClassCastException at that assignment, not the
   * missing-view error. Example: if viewNoPaidTransactions is missing, the first seven lookups
   * succeed, the eighth breaks out, the remaining nine are never searched, and the exception names
   * viewNoPaidTransactions.
   */
  @NonNull
  public static FragmentDashboardExpensesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnMerchantList;
      MaterialButton btnMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (btnMerchantList == null) {
        break missingId;
      }

      id = R.id.btnMerchantListPaid;
      MaterialButton btnMerchantListPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnMerchantListPaid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewShimmer;
      RecyclerView recyclerViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShimmer == null) {
        break missingId;
      }

      id = R.id.viewAppBarLayout;
      AppBarLayout viewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewNoNewTransactions;
      ConstraintLayout viewNoNewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNewTransactions == null) {
        break missingId;
      }

      id = R.id.viewNoPaidTransactions;
      ConstraintLayout viewNoPaidTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPaidTransactions == null) {
        break missingId;
      }

      id = R.id.viewNoTransactions;
      ConstraintLayout viewNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewNoTransactions == null) {
        break missingId;
      }

      id = R.id.viewRecyclerViewsContainer;
      ConstraintLayout viewRecyclerViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerViewsContainer == null) {
        break missingId;
      }

      id = R.id.viewShimmer;
      ShimmerFrameLayout viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewSubtitlePaid;
      TextView viewSubtitlePaid = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitlePaid == null) {
        break missingId;
      }

      id = R.id.viewSubtitleUnPaid;
      TextView viewSubtitleUnPaid = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitleUnPaid == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTitlePaid;
      TextView viewTitlePaid = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePaid == null) {
        break missingId;
      }

      id = R.id.viewTitleUnPaid;
      TextView viewTitleUnPaid = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleUnPaid == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the CoordinatorLayout cast is the last
      // check.
      return new FragmentDashboardExpensesBinding((CoordinatorLayout) rootView, btnMerchantList,
          btnMerchantListPaid, recyclerView, recyclerViewShimmer, viewAppBarLayout, viewIcon,
          viewNoNewTransactions, viewNoPaidTransactions, viewNoTransactions, viewRecyclerViewsContainer,
          viewShimmer, viewSubtitle, viewSubtitlePaid, viewSubtitleUnPaid, viewTitle, viewTitlePaid,
          viewTitleUnPaid);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
