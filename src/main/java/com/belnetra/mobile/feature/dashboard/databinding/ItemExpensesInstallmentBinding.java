/*
 * Holds typed, final references to the amount, due date, number and title text views, the icon,
 * the line view and the container of the item_expenses_installment layout. The container is the
 * layout's ConstraintLayout root itself, so it is the same object as the root field. Inflating
 * gives a detached copy that is added to a parent only on request. bind can also wrap a view
 * inflated elsewhere, and it throws naming the first required id it cannot find.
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

public final class ItemExpensesInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewAmount;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final TextView viewDueDate;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewNumber;

  @NonNull
  public final TextView viewTitle;

  private ItemExpensesInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewAmount, @NonNull ConstraintLayout viewContainer,
      @NonNull TextView viewDueDate, @NonNull ImageView viewIcon, @NonNull View viewLine,
      @NonNull TextView viewNumber, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewAmount = viewAmount;
    this.viewContainer = viewContainer;
    this.viewDueDate = viewDueDate;
    this.viewIcon = viewIcon;
    this.viewLine = viewLine;
    this.viewNumber = viewNumber;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpensesInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpensesInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expenses_installment, parent, false);
    // A non-null parent is required here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpensesInstallmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.viewAmount;
      TextView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      // The root is used as the container through a cast, not looked up. This runs after
      // viewAmount is checked, so a missing viewAmount is reported before a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      id = R.id.viewDueDate;
      TextView viewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDueDate == null) {
        break missingId;
      }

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

      id = R.id.viewNumber;
      TextView viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ItemExpensesInstallmentBinding((ConstraintLayout) rootView, viewAmount,
          viewContainer, viewDueDate, viewIcon, viewLine, viewNumber, viewTitle);
    }
    // Reached only through a break. With viewAmount, viewDueDate and viewIcon present but viewLine
    // absent, id holds viewLine's id and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
