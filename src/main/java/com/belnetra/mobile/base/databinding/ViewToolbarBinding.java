/*
 * Binds the shared app toolbar layout, rooted at a Material AppBarLayout. It holds left and right
 * buttons, two side icons, a linear step progress bar and an inner ConstraintLayout. inflate
 * builds the tree, and bind resolves all eight children by id in field order, so every public
 * field is non-null once an instance exists. Here viewToolbar is a child found by id, not the
 * root; the AppBarLayout root is returned by getRoot.
 */
package com.belnetra.mobile.base.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belnetra.mobile.base.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ConstraintLayout btnLeft;

  @NonNull
  public final ImageView btnLeftIcon;

  @NonNull
  public final TextView btnLeftLabel;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearProgressIndicator stepBar;

  @NonNull
  public final ConstraintLayout viewToolbar;

  private ViewToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ConstraintLayout btnLeft,
      @NonNull ImageView btnLeftIcon, @NonNull TextView btnLeftLabel, @NonNull TextView btnRight,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull LinearProgressIndicator stepBar, @NonNull ConstraintLayout viewToolbar) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeftIcon = btnLeftIcon;
    this.btnLeftLabel = btnLeftLabel;
    this.btnRight = btnRight;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.stepBar = stepBar;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the toolbar is inflated with no container, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only provides layout parameters,
    // and addView below attaches the root at the end of parent's children.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in sequence, and the first null breaks out with id holding that view's
    // id. For example, a layout lacking both stepBar and viewToolbar reports stepBar, and later
    // views are never searched.
    missingId: {
      id = R.id.btnLeft;
      ConstraintLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnLeftIcon;
      ImageView btnLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      id = R.id.btnLeftLabel;
      TextView btnLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftLabel == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.stepBar;
      LinearProgressIndicator stepBar = ViewBindings.findChildViewById(rootView, id);
      if (stepBar == null) {
        break missingId;
      }

      // viewToolbar is searched for under the AppBarLayout root here, so the layout must give the
      // inner ConstraintLayout this id.
      id = R.id.viewToolbar;
      ConstraintLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The AppBarLayout cast comes last, after all children are found. Any other root type throws
      // ClassCastException.
      return new ViewToolbarBinding((AppBarLayout) rootView, btnLeft, btnLeftIcon, btnLeftLabel,
          btnRight, iconLeft, iconRight, stepBar, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
