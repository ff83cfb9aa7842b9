/*
 * Binds the single header text view of the item_group_settings_about layout, which is inflated
 * straight into a caller's parent so that parent serves as the root. With only one view to check,
 * bind tests it directly and throws naming the id when it is absent.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnetra.mobile.feature.dashboard.R;

public final class ItemGroupSettingsAboutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewHeader;

  private ItemGroupSettingsAboutBinding(@NonNull View rootView, @NonNull TextView viewHeader) {
    this.rootView = rootView;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent, and parent is the search root, so any earlier view in parent with the
    // id viewHeader may be returned instead.
    inflater.inflate(R.layout.item_group_settings_about, parent);
    return ItemGroupSettingsAboutBinding.bind(parent);
  }

  @NonNull
  public static ItemGroupSettingsAboutBinding bind(@NonNull View rootView) {
    int id = R.id.viewHeader;
    TextView viewHeader = ViewBindings.findChildViewById(rootView, id);
    if (viewHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemGroupSettingsAboutBinding(rootView, viewHeader);
  }
}
