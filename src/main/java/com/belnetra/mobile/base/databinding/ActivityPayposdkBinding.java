/*
 * Binds the activity_payposdk layout: inflate builds the tree and passes it to bind, which looks
 * up the ImageView and WebView by id and stores them, with the top ConstraintLayout, in final
 * fields. A missing view ends in a NullPointerException naming its id, so a layout that drops one
 * fails at bind time rather than on later use.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.base.R;

public final class ActivityPayposdkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final WebView viewWeb;

  private ActivityPayposdkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull WebView viewWeb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewWeb = viewWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayposdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayposdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payposdk, parent, false);
    // An attachToParent of true needs a non-null parent; the one-argument overload passes false,
    // so that tree comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayposdkBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.viewWeb;
      WebView viewWeb = ViewBindings.findChildViewById(rootView, id);
      if (viewWeb == null) {
        break missingId;
      }

      // The cast holds only when the view given to bind is a ConstraintLayout; any other root
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityPayposdkBinding((ConstraintLayout) rootView, btnClose, viewWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
