/*
 * Exposes the item_shop layout's background image, label text and shapeable logo as fields, with a
 * ConstraintLayout as root. Inflate builds the view from the layout resource and passes it to
 * bind. bind finds the three children by ID in the order viewBg, viewLabel, viewLogo and
 * constructs the binding only when all three exist; otherwise it throws with the name of the first
 * one absent.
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

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final TextView viewLabel;

  /**
   * The child with R.id.viewLogo must be a ShapeableImageView; another type fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView viewLogo;

  private ItemShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewBg,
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
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block, so with viewBg and viewLabel
    // both absent the message names only viewBg.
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

      // The root type is not checked before this point: a root that is not a ConstraintLayout
      // fails only here, after all children were found.
      return new ItemShopBinding((ConstraintLayout) rootView, viewBg, viewLabel, viewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
