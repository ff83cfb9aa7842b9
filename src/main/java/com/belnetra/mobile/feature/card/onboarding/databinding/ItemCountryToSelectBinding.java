/*
 * Binds the country-selection item layout, exposing a TextView, a ShapeableImageView, a
 * MaterialRadioButton and rootCl. rootCl and getRoot both refer to the same ConstraintLayout, the
 * layout's top view. inflate hands the view to bind, which resolves countryTv, flagIv and
 * selectedRb by id in that order and throws a NullPointerException naming the first missing id.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.belnetra.mobile.feature.card.onboarding.R;

public final class ItemCountryToSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ShapeableImageView flagIv;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final MaterialRadioButton selectedRb;

  private ItemCountryToSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryTv, @NonNull ShapeableImageView flagIv,
      @NonNull ConstraintLayout rootCl, @NonNull MaterialRadioButton selectedRb) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.flagIv = flagIv;
    this.rootCl = rootCl;
    this.selectedRb = selectedRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryToSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryToSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_to_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view returned by inflate is the layout root because attachToRoot was false, which is
    // what bind requires.
    return bind(root);
  }

  @NonNull
  public static ItemCountryToSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.flagIv;
      ShapeableImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      // rootCl is the root view itself, and findChildViewById searches only among rootView's
      // children. The root is therefore taken directly by cast, and this step can never trigger
      // the missing-id exception.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.selectedRb;
      MaterialRadioButton selectedRb = ViewBindings.findChildViewById(rootView, id);
      if (selectedRb == null) {
        break missingId;
      }

      // rootView appears twice in the arguments, once as the root and once as rootCl.
      return new ItemCountryToSelectBinding((ConstraintLayout) rootView, countryTv, flagIv, rootCl,
          selectedRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
