/*
 * Gives typed, final references to the three image views, the three name text views and the
 * regulations text view of the item_card_subtitles layout. The layout is inflated straight into a
 * caller's parent, and that parent then serves as the binding's root. Both entry points end in
 * bind, which searches the ids in a fixed order. It either returns an instance with every field
 * set or throws naming the first id it could not find.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.dashboard.R;

/**
 * The constructor is private, so an instance only comes from bind, which has already checked every
 * view for null.
 */
public final class ItemCardSubtitlesBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate it is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewImg0;

  @NonNull
  public final ImageView viewImg1;

  @NonNull
  public final ImageView viewImg2;

  @NonNull
  public final TextView viewName0;

  @NonNull
  public final TextView viewName1;

  @NonNull
  public final TextView viewName2;

  @NonNull
  public final TextView viewRegulations;

  private ItemCardSubtitlesBinding(@NonNull View rootView, @NonNull ImageView viewImg0,
      @NonNull ImageView viewImg1, @NonNull ImageView viewImg2, @NonNull TextView viewName0,
      @NonNull TextView viewName1, @NonNull TextView viewName2, @NonNull TextView viewRegulations) {
    this.rootView = rootView;
    this.viewImg0 = viewImg0;
    this.viewImg1 = viewImg1;
    this.viewImg2 = viewImg2;
    this.viewName0 = viewName0;
    this.viewName1 = viewName1;
    this.viewName2 = viewName2;
    this.viewRegulations = viewRegulations;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added to it at once; a null parent fails the
   * check with the message parent.
   */
  @NonNull
  public static ItemCardSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the new views to parent and returns parent, so the result is
    // dropped and bind searches parent itself.
    inflater.inflate(R.layout.item_card_subtitles, parent);
    return ItemCardSubtitlesBinding.bind(parent);
  }

  @NonNull
  public static ItemCardSubtitlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.viewImg0;
      ImageView viewImg0 = ViewBindings.findChildViewById(rootView, id);
      if (viewImg0 == null) {
        break missingId;
      }

      id = R.id.viewImg1;
      ImageView viewImg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImg1 == null) {
        break missingId;
      }

      id = R.id.viewImg2;
      ImageView viewImg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImg2 == null) {
        break missingId;
      }

      id = R.id.viewName0;
      TextView viewName0 = ViewBindings.findChildViewById(rootView, id);
      if (viewName0 == null) {
        break missingId;
      }

      id = R.id.viewName1;
      TextView viewName1 = ViewBindings.findChildViewById(rootView, id);
      if (viewName1 == null) {
        break missingId;
      }

      id = R.id.viewName2;
      TextView viewName2 = ViewBindings.findChildViewById(rootView, id);
      if (viewName2 == null) {
        break missingId;
      }

      id = R.id.viewRegulations;
      TextView viewRegulations = ViewBindings.findChildViewById(rootView, id);
      if (viewRegulations == null) {
        break missingId;
      }

      return new ItemCardSubtitlesBinding(rootView, viewImg0, viewImg1, viewImg2, viewName0,
          viewName1, viewName2, viewRegulations);
    }
    // Reached only through a break, with id still holding the lookup that failed. If viewImg0 and
    // viewImg1 are found but viewImg2 is not, the message names viewImg2 and the four text views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
