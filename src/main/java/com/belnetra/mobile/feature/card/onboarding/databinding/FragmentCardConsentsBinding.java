/*
 * Inflates the fragment_card_consents layout and exposes its continue button, header and two
 * RecyclerViews as final typed fields. Each inflate overload hands the root to bind, which
 * resolves the four children by id in a fixed order. It builds the holder through the private
 * constructor only after all four are found; a missing one stops bind and raises an exception
 * naming it. getRoot returns the root passed to bind.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.card.onboarding.R;

public final class FragmentCardConsentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView header;

  /**
   * Both RecyclerView fields are separate views with distinct ids; each is checked on its own, and
   * either one missing fails bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPep;

  private FragmentCardConsentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView header,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPep) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.header = header;
    this.recyclerView = recyclerView;
    this.recyclerViewPep = recyclerViewPep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so no layout params are created for the root, and the caller attaches it
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs. Passing the parent
    // still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.fragment_card_consents, parent, false);
    if (attachToParent) {
      // Adding the view here makes a null parent invalid whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardConsentsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id set to that lookup.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPep;
      RecyclerView recyclerViewPep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPep == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout and throws if it is another type.
      return new FragmentCardConsentsBinding((ConstraintLayout) rootView, btnContinue, header,
          recyclerView, recyclerViewPep);
    }
    // Example: if btnContinue, header and recyclerView are found but recyclerViewPep is not, the
    // message names R.id.recyclerViewPep's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
