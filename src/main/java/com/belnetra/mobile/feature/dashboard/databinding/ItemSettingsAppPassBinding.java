/*
 * Gives typed access to an app pass settings row, where the ConstraintLayout root is exposed
 * twice, through getRoot and as viewAppPass, next to an image and a name text. The inflate
 * overloads build the layout and funnel into bind, which also accepts a view inflated elsewhere.
 * bind verifies the image, then the name, and throws if either is absent.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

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

import com.belnetra.mobile.feature.dashboard.R;

public final class ItemSettingsAppPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewAppPass;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  private ItemSettingsAppPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewAppPass, @NonNull ImageView viewImg,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.viewAppPass = viewAppPass;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsAppPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsAppPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false keeps its layout params on the row but leaves
    // attaching to the check below. That check calls addView on parent, so parent must be non-null
    // there.
    View root = inflater.inflate(R.layout.item_settings_app_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsAppPassBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      ConstraintLayout viewAppPass = (ConstraintLayout) rootView;

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      return new ItemSettingsAppPassBinding((ConstraintLayout) rootView, viewAppPass, viewImg,
          viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of whichever id was set last before the break,
    // so a missing name view is reported as viewName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
