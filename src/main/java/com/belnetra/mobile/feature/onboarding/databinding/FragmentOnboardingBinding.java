/*
 * Binds the onboarding screen layout, whose root is a MotionLayout, and exposes that root along
 * with its ViewPager2. Both inflate overloads build the tree from R.layout.fragment_onboarding and
 * hand it to bind, which fails as soon as the pager is absent.
 */
package com.belnetra.mobile.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetra.mobile.feature.onboarding.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * rootView and motionLayout are the same MotionLayout instance, because bind passes the root in
   * twice.
   */
  private FragmentOnboardingBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout motionLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but false applies parent's layout params while still returning
    // the new view rather than parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A root that is not a MotionLayout fails here with ClassCastException.
    MotionLayout motionLayout = (MotionLayout) rootView;

    int id;
    // break missingId skips the return and leaves id holding the lookup that failed, so the
    // message names R.id.pager's resource.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((MotionLayout) rootView, motionLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
