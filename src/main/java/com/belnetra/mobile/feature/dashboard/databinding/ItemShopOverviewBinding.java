/*
 * Binds item_shop_overview: a Chip badge, two ShapeableImageViews for filter and photo, a logo
 * image and a slogan text under a ConstraintLayout root. Either inflate overload builds that tree
 * and calls bind. bind checks five children in the order badge, viewFilter, viewLogo, viewPhoto,
 * viewSlogan and returns a binding only when all are present; otherwise it throws with the first
 * missing ID's resource name.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.belnetra.mobile.feature.dashboard.R;

public final class ItemShopOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout lacking it is reported as missing badge whatever else is absent.
   */
  @NonNull
  public final Chip badge;

  /**
   * viewFilter and viewPhoto share the ShapeableImageView type but come from different IDs.
   */
  @NonNull
  public final ShapeableImageView viewFilter;

  @NonNull
  public final ImageView viewLogo;

  @NonNull
  public final ShapeableImageView viewPhoto;

  @NonNull
  public final TextView viewSlogan;

  private ItemShopOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull Chip badge,
      @NonNull ShapeableImageView viewFilter, @NonNull ImageView viewLogo,
      @NonNull ShapeableImageView viewPhoto, @NonNull TextView viewSlogan) {
    this.rootView = rootView;
    this.badge = badge;
    this.viewFilter = viewFilter;
    this.viewLogo = viewLogo;
    this.viewPhoto = viewPhoto;
    this.viewSlogan = viewSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, yet the view is only attached by the
    // following addView.
    View root = inflater.inflate(R.layout.item_shop_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOverviewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds exactly the ID that returned null.
    int id;
    missingId: {
      id = R.id.badge;
      Chip badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      ShapeableImageView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewLogo;
      ImageView viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      id = R.id.viewPhoto;
      ShapeableImageView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.viewSlogan;
      TextView viewSlogan = ViewBindings.findChildViewById(rootView, id);
      if (viewSlogan == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast is the last check and throws ClassCastException for
      // a non-ConstraintLayout root.
      return new ItemShopOverviewBinding((ConstraintLayout) rootView, badge, viewFilter, viewLogo,
          viewPhoto, viewSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing slogan gives a message ending in id/viewSlogan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
