/*
 * Inflates the fragment_card_country_of_birth layout and holds its continue button, image,
 * selected-country view and text view as final typed fields. Both inflate overloads end in bind,
 * which looks up the four children in a fixed order. It calls the private constructor only when
 * every lookup returns a view. The first lookup that finds nothing ends bind with an exception
 * carrying that id's resource name.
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

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.presentation.ui.SelectedCountryView;
import com.belnetra.mobile.feature.card.onboarding.R;

public final class FragmentCardCountryOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as the custom SelectedCountryView, so the view under this id in the layout must be
   * that class or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final SelectedCountryView selectedCountry;

  @NonNull
  public final TextView textView;

  private FragmentCardCountryOfBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView imageView,
      @NonNull SelectedCountryView selectedCountry, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView = imageView;
    this.selectedCountry = selectedCountry;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCountryOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays unattached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCountryOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the call return the layout's root; the parent, if given, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_card_country_of_birth, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCountryOfBirthBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in constructor argument order; only the first missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectedCountry;
      SelectedCountryView selectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCardCountryOfBirthBinding((ConstraintLayout) rootView, btnContinue,
          imageView, selectedCountry, textView);
    }
    // Example: if btnContinue and imageView are found but selectedCountry is not, id holds
    // R.id.selectedCountry and the message names that resource; textView is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
