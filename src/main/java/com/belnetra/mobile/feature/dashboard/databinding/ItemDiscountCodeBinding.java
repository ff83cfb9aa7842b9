/*
 * Holds typed, final references to the two icon images, the amount, subtitle and title text views,
 * and the inner content container of the item_discount_code layout, whose top element must be a
 * ConstraintLayout. Callers either inflate a fresh copy, optionally adding it to a parent, or bind
 * a view inflated elsewhere. Both routes end in bind, which returns a complete instance or throws
 * naming the first missing id.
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

import com.belnetra.mobile.feature.dashboard.R;

public final class ItemDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView viewAmount;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private ItemDiscountCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIcon,
      @NonNull ImageView imgIcon, @NonNull TextView viewAmount,
      @NonNull ConstraintLayout viewContentContainer, @NonNull TextView viewSubtitle,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.imgIcon = imgIcon;
    this.viewAmount = viewAmount;
    this.viewContentContainer = viewContentContainer;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and the caller must place it in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type without attaching it; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_discount_code, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bgIcon;
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      TextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewContentContainer;
      ConstraintLayout viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all six children were found.
      return new ItemDiscountCodeBinding((ConstraintLayout) rootView, bgIcon, imgIcon, viewAmount,
          viewContentContainer, viewSubtitle, viewTitle);
    }
    // id holds the lookup that returned null, so with bgIcon present and imgIcon absent the
    // message names imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
