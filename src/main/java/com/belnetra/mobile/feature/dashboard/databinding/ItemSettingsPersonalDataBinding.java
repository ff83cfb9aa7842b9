/*
 * Gives typed access to a personal data settings row: an image, an info image, a name text, and
 * the ConstraintLayout root again as viewPersonalData. Both inflate overloads end in bind, which
 * may also be called on an existing view. bind looks up the three children in order and only then
 * casts the root, so missing children are reported before a wrong root type is.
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

public final class ItemSettingsPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final ImageView viewInfoImg;

  @NonNull
  public final TextView viewName;

  /**
   * Holds the root itself, taken by cast in bind after the child lookups.
   */
  @NonNull
  public final ConstraintLayout viewPersonalData;

  private ItemSettingsPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewImg, @NonNull ImageView viewInfoImg, @NonNull TextView viewName,
      @NonNull ConstraintLayout viewPersonalData) {
    this.rootView = rootView;
    this.viewImg = viewImg;
    this.viewInfoImg = viewInfoImg;
    this.viewName = viewName;
    this.viewPersonalData = viewPersonalData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_personal_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, as addView is called on it whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsPersonalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewInfoImg;
      ImageView viewInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Because this cast comes after the lookups, a root that is not a ConstraintLayout and also
      // lacks viewImg gives the missing-view error, not ClassCastException.
      ConstraintLayout viewPersonalData = (ConstraintLayout) rootView;

      return new ItemSettingsPersonalDataBinding((ConstraintLayout) rootView, viewImg, viewInfoImg,
          viewName, viewPersonalData);
    }
    // With viewImg and viewInfoImg found but viewName absent, id is R.id.viewName at this point,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
