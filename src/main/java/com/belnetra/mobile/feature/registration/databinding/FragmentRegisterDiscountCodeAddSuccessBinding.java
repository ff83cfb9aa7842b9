/*
 * Gives typed access to the fragment_register_discount_code_add_success layout. It exposes a close
 * button, four texts, two separator views and a LinearLayoutCompat container, with the root
 * available through getRoot. inflate creates the tree and passes it to bind. bind performs eight
 * lookups in a fixed order and returns a binding only when all succeed. The first absent ID ends
 * the lookups and is reported in a NullPointerException.
 */
package com.belnetra.mobile.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.registration.R;

public final class FragmentRegisterDiscountCodeAddSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView viewAmount;

  @NonNull
  public final TextView viewDiscountCodeTitle;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final LinearLayoutCompat viewSubContainer;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Only bind constructs instances, after all eight lookups have produced non-null views.
   */
  private FragmentRegisterDiscountCodeAddSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull TextView viewAmount,
      @NonNull TextView viewDiscountCodeTitle, @NonNull View viewSeparator1,
      @NonNull View viewSeparator2, @NonNull LinearLayoutCompat viewSubContainer,
      @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewAmount = viewAmount;
    this.viewDiscountCodeTitle = viewDiscountCodeTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSubContainer = viewSubContainer;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDiscountCodeAddSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDiscountCodeAddSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root separately when attachToParent is true. In that
    // case parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_register_discount_code_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDiscountCodeAddSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.viewAmount;
      TextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.viewDiscountCodeTitle;
      TextView viewDiscountCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountCodeTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      // Typed as plain View, so any kind of view with this ID passes the lookup. The lookups typed
      // as TextView or MaterialButton throw ClassCastException if the view found has another
      // class.
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.viewSubContainer;
      // The container's type is LinearLayoutCompat, so a view with this ID but a different class
      // fails the assignment with ClassCastException rather than returning null.
      LinearLayoutCompat viewSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubContainer == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentRegisterDiscountCodeAddSuccessBinding((ConstraintLayout) rootView, btnClose,
          viewAmount, viewDiscountCodeTitle, viewSeparator1, viewSeparator2, viewSubContainer,
          viewSubtitle, viewTitle);
    }
    // getResourceName gives "package:type/entry". With both separators missing, checks stop at the
    // first one, so the message ends in id/viewSeparator1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
