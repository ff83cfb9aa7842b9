/*
 * Binds the login PIN screen: a header TextView, the PinBtnGroup and PinDotGroup views, and two
 * more TextViews, all kept as final public fields, with the ConstraintLayout root behind getRoot.
 * The inflate overloads load R.layout.fragment_login_pin_code and delegate to bind. bind resolves
 * the five children in a fixed order and refuses to build a binding if any is absent. bind needs
 * only a View, so it can also wrap a root that was inflated elsewhere.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.base.R;
import com.belnetra.mobile.base.presentation.ui.pincode.PinBtnGroup;
import com.belnetra.mobile.base.presentation.ui.pincode.PinDotGroup;

public final class FragmentLoginPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Typed as PinBtnGroup, so the layout must declare that class under this id; a view of another
   * class causes ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final PinBtnGroup pinBtnGroup;

  @NonNull
  public final PinDotGroup pinDotGroup;

  @NonNull
  public final TextView viewForgotPass;

  @NonNull
  public final TextView viewPinCodeTryCount;

  private FragmentLoginPinCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull PinBtnGroup pinBtnGroup, @NonNull PinDotGroup pinDotGroup,
      @NonNull TextView viewForgotPass, @NonNull TextView viewPinCodeTryCount) {
    this.rootView = rootView;
    this.header = header;
    this.pinBtnGroup = pinBtnGroup;
    this.pinDotGroup = pinDotGroup;
    this.viewForgotPass = viewForgotPass;
    this.viewPinCodeTryCount = viewPinCodeTryCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are dropped because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here; attaching is done by addView below, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_login_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPinCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The first null breaks out with id set to that view. For example, a layout lacking both
    // viewForgotPass and viewPinCodeTryCount reports only R.id.viewForgotPass, because that one is
    // checked first.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pinBtnGroup;
      PinBtnGroup pinBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinBtnGroup == null) {
        break missingId;
      }

      id = R.id.pinDotGroup;
      PinDotGroup pinDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinDotGroup == null) {
        break missingId;
      }

      id = R.id.viewForgotPass;
      TextView viewForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (viewForgotPass == null) {
        break missingId;
      }

      id = R.id.viewPinCodeTryCount;
      TextView viewPinCodeTryCount = ViewBindings.findChildViewById(rootView, id);
      if (viewPinCodeTryCount == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentLoginPinCodeBinding((ConstraintLayout) rootView, header, pinBtnGroup,
          pinDotGroup, viewForgotPass, viewPinCodeTryCount);
    }
    // Reached only through a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
