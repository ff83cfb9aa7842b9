/*
 * Holds typed, final references to the views of the item_notification layout: the bgIcon, imgIcon
 * and imgRead images, a content ConstraintLayout, a header and its container, a separator, and
 * subtitle and title text views. Callers inflate a detached copy, optionally adding it to a
 * parent, or bind a view inflated elsewhere. bind checks all nine ids in a fixed order and returns
 * a complete instance only when each one is present; otherwise it throws naming the first absent
 * id.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.dashboard.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ConstraintLayout viewContentContainer;

  @NonNull
  public final TextView viewHeader;

  /**
   * Typed as LinearLayoutCompat, so the view under this id must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat viewHeaderContainer;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIcon,
      @NonNull ImageView imgIcon, @NonNull ImageView imgRead,
      @NonNull ConstraintLayout viewContentContainer, @NonNull TextView viewHeader,
      @NonNull LinearLayoutCompat viewHeaderContainer, @NonNull View viewSeparator,
      @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.imgIcon = imgIcon;
    this.imgRead = imgRead;
    this.viewContentContainer = viewContentContainer;
    this.viewHeader = viewHeader;
    this.viewHeaderContainer = viewHeaderContainer;
    this.viewSeparator = viewSeparator;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it; attachToRoot stays false
    // and any attaching happens below.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bgIcon;
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgRead;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.viewContentContainer;
      ConstraintLayout viewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContentContainer == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      TextView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewHeaderContainer;
      LinearLayoutCompat viewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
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

      // The root is cast after all nine lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child exists.
      return new ItemNotificationBinding((ConstraintLayout) rootView, bgIcon, imgIcon, imgRead,
          viewContentContainer, viewHeader, viewHeaderContainer, viewSeparator, viewSubtitle,
          viewTitle);
    }
    // id holds the first failed lookup. If viewHeader is missing, its id is named even when
    // viewHeaderContainer and the later views would also be missing, since the search stops at the
    // first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
