/*
 * Binds the views of the first fade-in layout: two TextViews, an IndicatorView, a ConstraintLayout
 * container and its ImageView. The layout is inflated straight into a caller's parent, which then
 * serves as the binding root. bind checks the five views in a fixed order and throws on the first
 * one that is absent.
 */
package com.belnetra.mobile.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.onboarding.R;
import com.zhpan.indicator.IndicatorView;

public final class LayoutFadeInFirstBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subtitleFirst;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ConstraintLayout viewSwipeLeft;

  @NonNull
  public final ImageView viewSwipeLeftIcon;

  private LayoutFadeInFirstBinding(@NonNull View rootView, @NonNull TextView subtitleFirst,
      @NonNull TextView titleFirst, @NonNull IndicatorView viewIndicator,
      @NonNull ConstraintLayout viewSwipeLeft, @NonNull ImageView viewSwipeLeftIcon) {
    this.rootView = rootView;
    this.subtitleFirst = subtitleFirst;
    this.titleFirst = titleFirst;
    this.viewIndicator = viewIndicator;
    this.viewSwipeLeft = viewSwipeLeft;
    this.viewSwipeLeftIcon = viewSwipeLeftIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFadeInFirstBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs even though parent is annotated @NonNull, because the annotation is not
    // enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so bind
    // receives parent and finds the views among its children.
    inflater.inflate(R.layout.layout_fade_in_first, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFadeInFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subtitleFirst, titleFirst, viewIndicator, viewSwipeLeft, then viewSwipeLeftIcon,
    // and a break leaves id on the first missing one. For example, if only viewIndicator is
    // absent, id equals R.id.viewIndicator and its resource name appears in the message.
    missingId: {
      id = R.id.subtitleFirst;
      TextView subtitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFirst == null) {
        break missingId;
      }

      id = R.id.titleFirst;
      TextView titleFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleFirst == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.viewSwipeLeft;
      ConstraintLayout viewSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipeLeft == null) {
        break missingId;
      }

      id = R.id.viewSwipeLeftIcon;
      ImageView viewSwipeLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipeLeftIcon == null) {
        break missingId;
      }

      return new LayoutFadeInFirstBinding(rootView, subtitleFirst, titleFirst, viewIndicator,
          viewSwipeLeft, viewSwipeLeftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
