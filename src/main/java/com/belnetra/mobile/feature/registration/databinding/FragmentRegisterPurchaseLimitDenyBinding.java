/*
 * Binds the fragment_register_purchase_limit_deny layout to a MaterialButton, an ImageView and a
 * TextView under a ConstraintLayout root. The inflate methods build the tree and hand it to bind,
 * which resolves the children in a fixed order. If any is missing, bind throws a
 * NullPointerException naming the first one absent. A returned instance therefore always has all
 * four references set.
 */
package com.belnetra.mobile.feature.registration.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.registration.R;

public final class FragmentRegisterPurchaseLimitDenyBinding implements ViewBinding {
  /**
   * The root is private and returned only by getRoot. It is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by R.id.btnBOK and is nothing more than a reference. bind attaches no listener
   * to it.
   */
  @NonNull
  public final MaterialButton btnBOK;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final TextView viewTitle;

  private FragmentRegisterPurchaseLimitDenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBOK, @NonNull ImageView imgCircle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnBOK = btnBOK;
    this.imgCircle = imgCircle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPurchaseLimitDenyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPurchaseLimitDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. The parent argument only lets the inflater build
    // fitting layout params.
    View root = inflater.inflate(R.layout.fragment_register_purchase_limit_deny, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPurchaseLimitDenyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // btnBOK is looked up first, so if it and any later view are both missing, the exception
      // names btnBOK.
      id = R.id.btnBOK;
      MaterialButton btnBOK = ViewBindings.findChildViewById(rootView, id);
      if (btnBOK == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentRegisterPurchaseLimitDenyBinding((ConstraintLayout) rootView, btnBOK,
          imgCircle, viewTitle);
    }
    // Only a break reaches this line. id holds the failed lookup's id, which getResourceName turns
    // into a package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
