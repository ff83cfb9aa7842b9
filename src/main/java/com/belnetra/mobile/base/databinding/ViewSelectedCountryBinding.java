/*
 * Binds the selected-country row layout: a text for the country, a shapeable flag image and a
 * trailing image. inflate creates the row from its layout and delegates to bind. bind resolves
 * countryTv, flagIv and nextIv in turn, then constructs the binding from them with the root cast
 * to ConstraintLayout. The root has no public field and is reachable only through getRoot.
 */
package com.belnetra.mobile.base.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.belnetra.mobile.base.R;

public final class ViewSelectedCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ShapeableImageView flagIv;

  @NonNull
  public final ImageView nextIv;

  private ViewSelectedCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryTv, @NonNull ShapeableImageView flagIv,
      @NonNull ImageView nextIv) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.flagIv = flagIv;
    this.nextIv = nextIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, if any, only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.view_selected_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error reports. If flagIv and nextIv are both absent, id
    // stops at flagIv's and the message names it.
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

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      // The cast happens only after all three children are found. So a root that is not a
      // ConstraintLayout gets a ClassCastException rather than the missing-view error.
      return new ViewSelectedCountryBinding((ConstraintLayout) rootView, countryTv, flagIv, nextIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
