/*
 * Binds the purple and yellow ImageViews of the rects layout. Its views are inflated into the
 * caller's parent, which becomes the root. bind fails with a NullPointerException naming the first
 * view it cannot find.
 */
package com.belnetra.mobile.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.onboarding.R;

public final class LayoutRectsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rectPurple;

  @NonNull
  public final ImageView rectYellow;

  private LayoutRectsBinding(@NonNull View rootView, @NonNull ImageView rectPurple,
      @NonNull ImageView rectYellow) {
    this.rootView = rootView;
    this.rectPurple = rectPurple;
    this.rectYellow = rectYellow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRectsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, because the result is bound through parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views end up as children of parent and the returned parent is discarded; bind(parent)
    // recovers them by id.
    inflater.inflate(R.layout.layout_rects, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRectsBinding bind(@NonNull View rootView) {
    int id;
    // rectPurple is looked up first; if it is missing, id stays R.id.rectPurple and rectYellow is
    // never checked.
    missingId: {
      id = R.id.rectPurple;
      ImageView rectPurple = ViewBindings.findChildViewById(rootView, id);
      if (rectPurple == null) {
        break missingId;
      }

      id = R.id.rectYellow;
      ImageView rectYellow = ViewBindings.findChildViewById(rootView, id);
      if (rectYellow == null) {
        break missingId;
      }

      return new LayoutRectsBinding(rootView, rectPurple, rectYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
