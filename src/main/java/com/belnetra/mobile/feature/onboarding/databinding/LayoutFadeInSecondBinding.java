/*
 * Binds the title and subtitle TextViews of the second fade-in layout. inflate adds the layout's
 * views to the given parent and binds against that parent. bind requires both views and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.belnetra.mobile.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.onboarding.R;

public final class LayoutFadeInSecondBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subtitleSecond;

  @NonNull
  public final TextView titleSecond;

  private LayoutFadeInSecondBinding(@NonNull View rootView, @NonNull TextView subtitleSecond,
      @NonNull TextView titleSecond) {
    this.rootView = rootView;
    this.subtitleSecond = subtitleSecond;
    this.titleSecond = titleSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFadeInSecondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the views and returns parent,
    // so the result is ignored and parent is bound.
    inflater.inflate(R.layout.layout_fade_in_second, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFadeInSecondBinding bind(@NonNull View rootView) {
    int id;
    // subtitleSecond is checked before titleSecond, so when both are missing the message names
    // subtitleSecond.
    missingId: {
      id = R.id.subtitleSecond;
      TextView subtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSecond == null) {
        break missingId;
      }

      id = R.id.titleSecond;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleSecond == null) {
        break missingId;
      }

      return new LayoutFadeInSecondBinding(rootView, subtitleSecond, titleSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
