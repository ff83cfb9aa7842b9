/*
 * Gives typed access to the views of the fragment_register_sms layout: a continue button, a
 * TextView named btnResend, a RegisterSmsComponent and a header, all under a ConstraintLayout
 * root. Each inflate method creates the tree and then calls bind. bind looks up the four children
 * in order and stops at the first missing one with a NullPointerException naming its id. A
 * returned binding never has a null field.
 */
package com.belnetra.mobile.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.registration.R;
import com.belnetra.mobile.feature.registration.presentation.sms.RegisterSmsComponent;

public final class FragmentRegisterSmsBinding implements ViewBinding {
  /**
   * This is private and reached through getRoot. It is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * This is typed as a plain TextView, so only TextView methods can be called on it without a
   * cast.
   */
  @NonNull
  public final TextView btnResend;

  /**
   * This is a project view type. The binding only locates it and calls nothing on it.
   */
  @NonNull
  public final RegisterSmsComponent componentSms;

  @NonNull
  public final TextView header;

  private FragmentRegisterSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView btnResend,
      @NonNull RegisterSmsComponent componentSms, @NonNull TextView header) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnResend = btnResend;
    this.componentSms = componentSms;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.fragment_register_sms, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSmsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.componentSms;
      // The generic lookup assigns straight to RegisterSmsComponent. A view of another class under
      // this id would throw a ClassCastException here.
      RegisterSmsComponent componentSms = ViewBindings.findChildViewById(rootView, id);
      if (componentSms == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This runs only after all four lookups have found views. The root must be a
      // ConstraintLayout for the cast to pass.
      return new FragmentRegisterSmsBinding((ConstraintLayout) rootView, btnContinue, btnResend,
          componentSms, header);
    }
    // This is reachable only through a break. For example, if componentSms is absent, id stays
    // R.id.componentSms, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
