/*
 * Binds the fragment_dashboard_discount_code_list layout, whose root is a CoordinatorLayout, to
 * four required children: a RecyclerView, a TextView, an inner ConstraintLayout and a plain View.
 * Both inflate methods end in bind. bind looks each child up by id in field order and either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.dashboard.R;

public final class FragmentDashboardDiscountCodeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewHint;

  @NonNull
  public final ConstraintLayout viewScrollLayout;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator2;

  private FragmentDashboardDiscountCodeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView viewHint,
      @NonNull ConstraintLayout viewScrollLayout, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewHint = viewHint;
    this.viewScrollLayout = viewScrollLayout;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is not attached, and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static FragmentDashboardDiscountCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardDiscountCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_discount_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if viewScrollLayout is absent, recyclerView and viewHint are found, id is left at
   * R.id.viewScrollLayout, and viewSeparator2 is never searched. The exception then names
   * viewScrollLayout.
   */
  @NonNull
  public static FragmentDashboardDiscountCodeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewHint;
      TextView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      id = R.id.viewScrollLayout;
      ConstraintLayout viewScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollLayout == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, even when all four
      // children were found.
      return new FragmentDashboardDiscountCodeListBinding((CoordinatorLayout) rootView, recyclerView,
          viewHint, viewScrollLayout, viewSeparator2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
