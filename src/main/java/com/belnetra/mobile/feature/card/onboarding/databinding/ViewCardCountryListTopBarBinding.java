/*
 * Binds the country list top bar layout, exposing btnLeftIcon, the appcompat SearchView viewSearch
 * and motionLayout. motionLayout is the layout's root ConstraintLayout, the same object getRoot
 * returns. inflate passes the new view to bind, which looks up btnLeftIcon and then viewSearch by
 * id and throws a NullPointerException naming the first one missing.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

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

import com.belnetra.mobile.feature.card.onboarding.R;

public final class ViewCardCountryListTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeftIcon;

  /**
   * Same instance as rootView; set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final SearchView viewSearch;

  private ViewCardCountryListTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLeftIcon, @NonNull ConstraintLayout motionLayout,
      @NonNull SearchView viewSearch) {
    this.rootView = rootView;
    this.btnLeftIcon = btnLeftIcon;
    this.motionLayout = motionLayout;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCountryListTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCountryListTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_country_list_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root, not parent, because attachToRoot was false in the inflate call
    // above.
    return bind(root);
  }

  @NonNull
  public static ViewCardCountryListTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeftIcon;
      ImageView btnLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only among
      // rootView's descendants. Only btnLeftIcon and viewSearch can trigger the missing-id
      // exception.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.viewSearch;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new ViewCardCountryListTopBarBinding((ConstraintLayout) rootView, btnLeftIcon,
          motionLayout, viewSearch);
    }
    // id is R.id.btnLeftIcon or R.id.viewSearch, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
