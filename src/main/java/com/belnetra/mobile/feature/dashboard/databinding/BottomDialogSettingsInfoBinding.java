/*
 * Binds the settings info bottom dialog layout and holds a close button, a close icon, a nested
 * scroll container and a subtitle text as final fields. The inflate overloads create the root from
 * the layout and route it through bind. bind finds each of the four views below the root or
 * throws, naming the first one that is missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.dashboard.R;

public final class BottomDialogSettingsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView iconClose;

  /**
   * The lookup in bind assigns the found view to NestedScrollView, so a view of a different class
   * under this ID fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final TextView viewSubtitle;

  private BottomDialogSettingsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageView iconClose,
      @NonNull NestedScrollView viewScroll, @NonNull TextView viewSubtitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.iconClose = iconClose;
    this.viewScroll = viewScroll;
    this.viewSubtitle = viewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSettingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSettingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_settings_info, parent, false);
    // The root is added only when asked, and only to a non-null parent. With a null parent this
    // branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSettingsInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // The ID is recorded before each lookup so that, on a break, the exception message names
      // exactly the view that was not found.
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      return new BottomDialogSettingsInfoBinding((ConstraintLayout) rootView, btnClose, iconClose,
          viewScroll, viewSubtitle);
    }
    // Turns the numeric ID into its package:type/name resource string for the message, for example
    // naming viewScroll when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
