/*
 * Binds the third fade-in layout's continue button and its title and subtitle TextViews. inflate
 * puts the layout's views into the supplied parent and binds against it, so the binding root is
 * that parent. bind looks up the three views in a fixed order and stops at the first absence with
 * an exception naming its resource.
 */
package com.belnetra.mobile.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.onboarding.R;

public final class LayoutFadeInThirdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView subtitleThird;

  @NonNull
  public final TextView titleThird;

  private LayoutFadeInThirdBinding(@NonNull View rootView, @NonNull MaterialButton btnContinue,
      @NonNull TextView subtitleThird, @NonNull TextView titleThird) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.subtitleThird = subtitleThird;
    this.titleThird = titleThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFadeInThirdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and returns it, so bind(parent) below searches parent's children for the
    // button and the text views.
    inflater.inflate(R.layout.layout_fade_in_third, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFadeInThirdBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnContinue, subtitleThird, titleThird; if the button is missing, the later
    // views are not looked up and id stays R.id.btnContinue.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.subtitleThird;
      TextView subtitleThird = ViewBindings.findChildViewById(rootView, id);
      if (subtitleThird == null) {
        break missingId;
      }

      id = R.id.titleThird;
      TextView titleThird = ViewBindings.findChildViewById(rootView, id);
      if (titleThird == null) {
        break missingId;
      }

      return new LayoutFadeInThirdBinding(rootView, btnContinue, subtitleThird, titleThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
