/*
 * Binds the settings toolbar layout, a ConstraintLayout root with a single required title text
 * view. Inflate creates the view tree and delegates to bind, which casts the root, finds viewTitle
 * and builds the binding through the private constructor. If the title is absent, bind throws a
 * NullPointerException naming its ID instead of returning a partial binding.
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

public final class ToolbarDashboardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView viewTitle;

  private ToolbarDashboardSettingsBinding(@NonNull ConstraintLayout rootView,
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
  public static ToolbarDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is joined by addView below and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_dashboard_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDashboardSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout motionLayout = (ConstraintLayout) rootView;

    // Because the root is cast before this block, a non-ConstraintLayout root throws
    // ClassCastException ahead of the missing-view check.
    int id;
    missingId: {
      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ToolbarDashboardSettingsBinding((ConstraintLayout) rootView, motionLayout,
          viewTitle);
    }
    // Only the failed viewTitle lookup leads here, and its ID is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
