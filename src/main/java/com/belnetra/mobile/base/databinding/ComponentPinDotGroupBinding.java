/*
 * Wraps the PIN dot layout. It exposes only its LinearLayout root, since bind makes no child
 * lookups and accepts any root that is a LinearLayout.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnetra.mobile.base.R;

public final class ComponentPinDotGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ComponentPinDotGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPinDotGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPinDotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_pin_dot_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPinDotGroupBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, and casting null would succeed, leaving
    // getRoot returning null; this guard fails early instead, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are one and the same LinearLayout; a root of any other type throws
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new ComponentPinDotGroupBinding((LinearLayout) rootView, container);
  }
}
