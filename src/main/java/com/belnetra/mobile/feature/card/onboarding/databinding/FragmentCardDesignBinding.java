/*
 * Inflates the fragment_card_design layout and binds its select button, header, card ViewPager2
 * and color RecyclerView to final typed fields. The two inflate overloads feed the root to bind,
 * which resolves the four children in a fixed order. bind calls the private constructor only if
 * all four are found, and otherwise throws with the first missing id's resource name. The root
 * here is a CoordinatorLayout, which is the type getRoot returns.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.card.onboarding.R;

public final class FragmentCardDesignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final TextView header;

  @NonNull
  public final ViewPager2 viewPagerCard;

  /**
   * Typed as RecyclerView, not ViewPager2, so the view under this id must be a RecyclerView or a
   * subclass.
   */
  @NonNull
  public final RecyclerView viewPagerColor;

  private FragmentCardDesignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull TextView header,
      @NonNull ViewPager2 viewPagerCard, @NonNull RecyclerView viewPagerColor) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.header = header;
    this.viewPagerCard = viewPagerCard;
    this.viewPagerColor = viewPagerColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind; the parent is only a source of
    // layout params.
    View root = inflater.inflate(R.layout.fragment_card_design, parent, false);
    // Adding the root here requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardDesignBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup, skipping the
    // constructor.
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.viewPagerCard;
      ViewPager2 viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      id = R.id.viewPagerColor;
      RecyclerView viewPagerColor = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerColor == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout, unlike the ConstraintLayout
      // roots elsewhere; another type throws here.
      return new FragmentCardDesignBinding((CoordinatorLayout) rootView, btnSelect, header,
          viewPagerCard, viewPagerColor);
    }
    // Example: if btnSelect, header and viewPagerCard are found but viewPagerColor is not, the
    // message names R.id.viewPagerColor's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
