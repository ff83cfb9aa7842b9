/*
 * Binds the views of the bottom_dialog_style_mode layout into one object. Either inflate method
 * builds the view tree and hands its root to bind, which looks up eleven required child views by
 * id and passes them, with the root, to the private constructor. bind is the only caller of the
 * constructor and returns only after every lookup succeeds, so each public field of a returned
 * instance refers to a view in that tree. A missing view, or a root that is not a
 * ConstraintLayout, makes bind throw instead of returning a partial binding.
 */
package com.belnetra.mobile.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.feature.dashboard.R;

public final class BottomDialogStyleModeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it is private and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView viewDark;

  @NonNull
  public final LinearLayoutCompat viewImageContainer;

  @NonNull
  public final ImageView viewLight;

  @NonNull
  public final ImageView viewSystem;

  @NonNull
  public final TextView viewTitle;

  private BottomDialogStyleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageView iconClose,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatRadioButton radioButton3, @NonNull RadioGroup radioGroup,
      @NonNull ImageView viewDark, @NonNull LinearLayoutCompat viewImageContainer,
      @NonNull ImageView viewLight, @NonNull ImageView viewSystem, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.iconClose = iconClose;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.viewDark = viewDark;
    this.viewImageContainer = viewImageContainer;
    this.viewLight = viewLight;
    this.viewSystem = viewSystem;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent, so the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static BottomDialogStyleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so a non-null parent only supplies layout params for the
   * root; attaching is done by addView instead. With attachToParent true, parent must be non-null,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static BottomDialogStyleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_style_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, btnClose first and viewTitle last. If both viewSystem and
   * viewTitle were absent, the loop breaks at viewSystem and the message names it. rootView must
   * be a ConstraintLayout, because the cast at the end throws ClassCastException for any other
   * view type.
   */
  @NonNull
  public static BottomDialogStyleModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      AppCompatRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewDark;
      ImageView viewDark = ViewBindings.findChildViewById(rootView, id);
      if (viewDark == null) {
        break missingId;
      }

      id = R.id.viewImageContainer;
      LinearLayoutCompat viewImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImageContainer == null) {
        break missingId;
      }

      id = R.id.viewLight;
      ImageView viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.viewSystem;
      ImageView viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new BottomDialogStyleModeBinding((ConstraintLayout) rootView, btnClose, iconClose,
          radioButton1, radioButton2, radioButton3, radioGroup, viewDark, viewImageContainer,
          viewLight, viewSystem, viewTitle);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a readable name of the form package:id/viewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
