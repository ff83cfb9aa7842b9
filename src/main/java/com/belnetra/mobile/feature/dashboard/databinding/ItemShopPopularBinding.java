/*
 * Holds the background image, label and shapeable logo of the item_shop_popular layout beside its
 * ConstraintLayout root. Both inflate forms end in bind, which resolves viewBg, viewLabel and
 * viewLogo in that order. It builds the binding only after all three are found; a missing one
 * makes it throw with that view's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.belnetra.mobile.feature.dashboard.R;

public final class ItemShopPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First lookup in bind, so its absence is reported before any other.
   */
  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final ShapeableImageView viewLogo;

  private ItemShopPopularBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewBg,
      @NonNull TextView viewLabel, @NonNull ShapeableImageView viewLogo) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.viewLabel = viewLabel;
    this.viewLogo = viewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPopularBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps to the throw, leaving id on the failed view; for example, with
    // background and label found but logo absent, it is R.id.viewLogo.
    missingId: {
      id = R.id.viewBg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.viewLogo;
      ShapeableImageView viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      // The root cast happens only here, after the three children were found.
      return new ItemShopPopularBinding((ConstraintLayout) rootView, viewBg, viewLabel, viewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
