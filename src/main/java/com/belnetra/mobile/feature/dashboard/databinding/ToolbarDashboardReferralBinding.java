/*
 * Binds the referral toolbar layout, whose root is a ConstraintLayout holding one required title
 * view. Inflate builds the tree and passes it to bind, which casts the root, looks up viewTitle
 * and hands both to the private constructor. If the title is missing, bind throws a
 * NullPointerException naming its ID.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.dashboard.R;

public final class ToolbarDashboardReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView viewTitle;

  private ToolbarDashboardReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout motionLayout, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDashboardReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDashboardReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the inflater is told not to attach, so
    // this flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.toolbar_dashboard_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDashboardReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout motionLayout = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when viewTitle exists.
    int id;
    missingId: {
      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ToolbarDashboardReferralBinding((ConstraintLayout) rootView, motionLayout,
          viewTitle);
    }
    // Reached only through the break above, when id still holds R.id.viewTitle, so the message
    // always names the title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
