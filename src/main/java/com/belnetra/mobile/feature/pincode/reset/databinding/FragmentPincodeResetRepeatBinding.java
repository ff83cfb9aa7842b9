/*
 * Gives typed access to the views of the fragment_pincode_reset_repeat layout: its
 * ConstraintLayout root, a button, a header text and the PIN button and dot groups. Inflation
 * through either inflate overload always ends in bind. bind checks the four children by id in a
 * fixed order and builds the holder only when every one is present, so a successful holder holds
 * no null views.
 */
package com.belnetra.mobile.feature.pincode.reset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnetra.mobile.base.presentation.ui.pincode.PinBtnGroup;
import com.belnetra.mobile.base.presentation.ui.pincode.PinDotGroup;
import com.belnetra.mobile.feature.pincode.reset.R;

public final class FragmentPincodeResetRepeatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These public final fields are fixed at construction and cannot be null, because bind returns
     * only after all four lookups succeed.
     */
    public final MaterialButton btnContinue;

    public final TextView header;

    public final PinBtnGroup pinBtnGroup;

    public final PinDotGroup pinDotGroup;

    private FragmentPincodeResetRepeatBinding(ConstraintLayout rootView, MaterialButton btnContinue,
            TextView header, PinBtnGroup pinBtnGroup, PinDotGroup pinDotGroup) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.header = header;
        this.pinBtnGroup = pinBtnGroup;
        this.pinDotGroup = pinDotGroup;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPincodeResetRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPincodeResetRepeatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater. The parent only shapes the root's layout
        // params, and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_pincode_reset_repeat, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPincodeResetRepeatBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so it names whichever view was not found. If only
        // pinDotGroup is absent, the exception names R.id.pinDotGroup.
        int id = com.belnetra.mobile.feature.pincode.reset.R.id.btnContinue;
        MaterialButton btnContinue = ViewBindings.<MaterialButton>findChildViewById(rootView, com.belnetra.mobile.feature.pincode.reset.R.id.btnContinue);
        if (btnContinue != null) {
            id = com.belnetra.mobile.feature.pincode.reset.R.id.header;
            TextView header = ViewBindings.<TextView>findChildViewById(rootView, com.belnetra.mobile.feature.pincode.reset.R.id.header);
            if (header != null) {
                id = com.belnetra.mobile.feature.pincode.reset.R.id.pinBtnGroup;
                PinBtnGroup pinBtnGroup = (PinBtnGroup)ViewBindings.findChildViewById(rootView, com.belnetra.mobile.feature.pincode.reset.R.id.pinBtnGroup);
                if (pinBtnGroup != null) {
                    id = com.belnetra.mobile.feature.pincode.reset.R.id.pinDotGroup;
                    PinDotGroup pinDotGroup = (PinDotGroup)ViewBindings.findChildViewById(rootView, com.belnetra.mobile.feature.pincode.reset.R.id.pinDotGroup);
                    // The root view must itself be a ConstraintLayout for this cast to succeed.
                    if (pinDotGroup != null)
                        return new FragmentPincodeResetRepeatBinding((ConstraintLayout)rootView, btnContinue, header, pinBtnGroup, pinDotGroup);
                }
            }
        }
        // The missing id's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
