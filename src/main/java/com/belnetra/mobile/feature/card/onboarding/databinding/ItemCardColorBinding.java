/*
 * Binds one color item layout, exposing the ConstraintLayout viewChecked, the ImageView
 * viewCheckedCircle, two ShapeableImageViews and a TextView beside the ConstraintLayout root.
 * inflate creates the layout and passes it to bind. bind resolves the five children by id and
 * builds the instance, or throws a NullPointerException naming the first missing id. Passing a
 * parent with attachToParent false gives layout params fitted to that parent while leaving the
 * view detached.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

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
import com.belnetra.mobile.feature.card.onboarding.R;

public final class ItemCardColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child distinct from the root; it is found by id like the other children,
   * not taken from rootView.
   */
  @NonNull
  public final ConstraintLayout viewChecked;

  @NonNull
  public final ImageView viewCheckedCircle;

  @NonNull
  public final ShapeableImageView viewCircle;

  @NonNull
  public final ShapeableImageView viewGradient;

  @NonNull
  public final TextView viewText;

  private ItemCardColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewChecked, @NonNull ImageView viewCheckedCircle,
      @NonNull ShapeableImageView viewCircle, @NonNull ShapeableImageView viewGradient,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewChecked = viewChecked;
    this.viewCheckedCircle = viewCheckedCircle;
    this.viewCircle = viewCircle;
    this.viewGradient = viewGradient;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.viewChecked;
      // viewChecked is looked up first, so its absence is reported even if later views are also
      // missing.
      ConstraintLayout viewChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewChecked == null) {
        break missingId;
      }

      id = R.id.viewCheckedCircle;
      ImageView viewCheckedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckedCircle == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      ShapeableImageView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      ShapeableImageView viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new ItemCardColorBinding((ConstraintLayout) rootView, viewChecked, viewCheckedCircle,
          viewCircle, viewGradient, viewText);
    }
    // id holds the id of the failed lookup; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
