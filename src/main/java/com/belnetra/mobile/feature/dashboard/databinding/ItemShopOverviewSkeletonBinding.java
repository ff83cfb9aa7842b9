/*
 * Binds item_shop_overview_skeleton, whose one bound child is a ShapeableImageView photo inside a
 * ConstraintLayout root. Inflate builds the tree and hands it to bind, which requires that child
 * and otherwise throws.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnetra.mobile.feature.dashboard.R;

public final class ItemShopOverviewSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child this binding needs; bind fails if R.id.viewPhoto is absent.
   */
  @NonNull
  public final ShapeableImageView viewPhoto;

  private ItemShopOverviewSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView viewPhoto) {
    this.rootView = rootView;
    this.viewPhoto = viewPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOverviewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOverviewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens on the next line when
    // requested.
    View root = inflater.inflate(R.layout.item_shop_overview_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOverviewSkeletonBinding bind(@NonNull View rootView) {
    // With one lookup, a failure always leaves R.id.viewPhoto here.
    int id;
    missingId: {
      id = R.id.viewPhoto;
      ShapeableImageView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws ClassCastException.
      return new ItemShopOverviewSkeletonBinding((ConstraintLayout) rootView, viewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
