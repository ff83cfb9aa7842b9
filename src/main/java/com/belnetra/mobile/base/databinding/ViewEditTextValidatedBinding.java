/*
 * Binds the validated text-input layout, whose root is a Material TextInputLayout wrapping a
 * TextInputEditText. bind needs only one lookup, for input. The layout field and the private root
 * refer to the same TextInputLayout object. If input is absent, bind throws a NullPointerException
 * that names its resource.
 */
package com.belnetra.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnetra.mobile.base.R;

public final class ViewEditTextValidatedBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout layout;

  private ViewEditTextValidatedBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText input, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.input = input;
    this.layout = layout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTextValidatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTextValidatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. Adding it to parent is a
    // separate step below.
    View root = inflater.inflate(R.layout.view_edit_text_validated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTextValidatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a TextInputLayout. So
      // bind must receive this layout's root, not an arbitrary view.
      TextInputLayout layout = (TextInputLayout) rootView;

      return new ViewEditTextValidatedBinding((TextInputLayout) rootView, input, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
