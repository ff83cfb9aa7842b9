/*
 * Inflates the bottom_dialog_consent_info layout and binds its close button, close icon, scroll
 * container and subtitle to typed final fields. Inflation always goes through bind, which looks up
 * the four children in a fixed order and creates the holder through the private constructor only
 * if all four are present. Otherwise it throws with the resource name of the first id that was not
 * found.
 */
package com.belnetra.mobile.feature.card.onboarding.databinding;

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
import com.belnetra.mobile.feature.card.onboarding.R;

public final class BottomDialogConsentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView iconClose;

  /**
   * Lookups search the whole subtree under the root, so views inside this scroll container are
   * found the same way as direct children.
   */
  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final TextView viewSubtitle;

  private BottomDialogConsentInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomDialogConsentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogConsentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout's own root; attaching, when asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.bottom_dialog_consent_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing attachToParent true with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogConsentInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The cast requires a ConstraintLayout root; bind called on a view of another type fails
      // here even when every child exists.
      return new BottomDialogConsentInfoBinding((ConstraintLayout) rootView, btnClose, iconClose,
          viewScroll, viewSubtitle);
    }
    // Example: with btnClose found and iconClose missing, id is R.id.iconClose, so its resource
    // name goes into the message and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
