/*
 * Wraps the third onboarding page layout, whose root is a ConstraintLayout, and exposes no child
 * views; inflate builds R.layout.fragment_onboarding_third and bind only casts the root.
 */
package com.belnetra.mobile.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnetra.mobile.feature.onboarding.R;

public final class FragmentOnboardingThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOnboardingThirdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but because attach is false the new view itself is returned;
    // it is added to parent only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingThirdBinding bind(@NonNull View rootView) {
    // A null root yields a NullPointerException naming rootView; a non-ConstraintLayout root fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnboardingThirdBinding((ConstraintLayout) rootView);
  }
}
