/*
 * Inflates the fragment_card_country_list layout and binds its not-found container, country
 * RecyclerView and app bar to final typed fields. Both inflate overloads route through bind, which
 * finds the three children in a fixed order. It calls the private constructor only when all three
 * exist, and otherwise throws with the resource name of the first missing id. The holder keeps no
 * other state.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belnetra.mobile.feature.card.onboarding.R;

public final class FragmentCardCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; a view with this id of another class fails with a ClassCastException
   * during bind, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout contentNotFound;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  private FragmentCardCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentNotFound, @NonNull RecyclerView countryList,
      @NonNull AppBarLayout viewAppBarLayout) {
    this.rootView = rootView;
    this.contentNotFound = contentNotFound;
    this.countryList = countryList;
    this.viewAppBarLayout = viewAppBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent and without attaching, so the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root and not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_country_list, parent, false);
    // A true flag adds the root to parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCountryListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentNotFound;
      // Each lookup searches below the root only, so bind does not look at the root view itself.
      LinearLayout contentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (contentNotFound == null) {
        break missingId;
      }

      id = R.id.countryList;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.viewAppBarLayout;
      AppBarLayout viewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws for any other type after the lookups
      // succeed.
      return new FragmentCardCountryListBinding((ConstraintLayout) rootView, contentNotFound,
          countryList, viewAppBarLayout);
    }
    // Example: with contentNotFound present and countryList absent, id is R.id.countryList, so the
    // message names it and viewAppBarLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
