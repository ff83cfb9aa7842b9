/*
 * Gives typed access to a referral how-to row whose ConstraintLayout root also serves as
 * viewContainer, beside an icon, a line view and title and subtitle texts. Both inflate overloads
 * create the layout and hand it to bind, which can also wrap an already inflated view. bind checks
 * four children by id, in the order icon, line, subtitle, title, and throws on the first that is
 * absent.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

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

import com.belnetra.mobile.feature.dashboard.R;

public final class ItemReferralHowToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind fills it by casting rootView instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  private ItemReferralHowToBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewContainer, @NonNull ImageView viewIcon,
      @NonNull View viewLine, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewContainer = viewContainer;
    this.viewIcon = viewIcon;
    this.viewLine = viewLine;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the row gets layout params from parent without being added to
    // it. The branch below does the adding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_referral_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHowToBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are missing.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      id = R.id.viewIcon;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      return new ItemReferralHowToBinding((ConstraintLayout) rootView, viewContainer, viewIcon,
          viewLine, viewSubtitle, viewTitle);
    }
    // For example, with the icon present but the line missing, id is R.id.viewLine and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
