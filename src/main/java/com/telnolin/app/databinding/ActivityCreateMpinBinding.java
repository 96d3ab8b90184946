/*
 * Gives typed access to the activity_create_mpin layout: a button, two TextInputEditText fields, a
 * plain EditText, a ProgressBar and a nested ToolbarBinding. Both inflate overloads hand the
 * inflated root to bind. bind resolves the six required IDs in order and either builds the binding
 * or throws, naming the first missing ID. Every field is final and non-null once construction
 * finishes.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCreateMpinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnCreateWallet;

    /**
     * The two PIN fields are TextInputEditText while etWalletName is a plain EditText, so material
     * text-field methods apply only to the PIN fields.
     */
    @NonNull
    public final TextInputEditText etConfirmMPin;

    @NonNull
    public final TextInputEditText etMPin;

    @NonNull
    public final EditText etWalletName;

    /**
     * Shares its field name with ActivityConfirmPinBinding, but here it is resolved against the
     * activity_create_mpin layout.
     */
    @NonNull
    public final ProgressBar pbConfirmPin;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityCreateMpinBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnCreateWallet,
            @NonNull TextInputEditText etConfirmMPin, @NonNull TextInputEditText etMPin,
            @NonNull EditText etWalletName, @NonNull ProgressBar pbConfirmPin, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnCreateWallet = btnCreateWallet;
        this.etConfirmMPin = etConfirmMPin;
        this.etMPin = etMPin;
        this.etWalletName = etWalletName;
        this.pbConfirmPin = pbConfirmPin;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateMpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateMpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params, while keeping the returned view as the layout root for bind.
        View root = inflater.inflate(R.layout.activity_create_mpin, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateMpinBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        // id is set before each lookup, so a break leaves it pointing at the view that was not
        // found. If etMPin is missing, for example, the error names etMPin and etWalletName is
        // never searched.
        missingId: {
            id = R.id.btnCreateWallet;
            AppCompatButton btnCreateWallet = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateWallet == null) {
                break missingId;
            }

            id = R.id.etConfirmMPin;
            TextInputEditText etConfirmMPin = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmMPin == null) {
                break missingId;
            }

            id = R.id.etMPin;
            TextInputEditText etMPin = ViewBindings.findChildViewById(rootView, id);
            if (etMPin == null) {
                break missingId;
            }

            id = R.id.etWalletName;
            EditText etWalletName = ViewBindings.findChildViewById(rootView, id);
            if (etWalletName == null) {
                break missingId;
            }

            id = R.id.pbConfirmPin;
            ProgressBar pbConfirmPin = ViewBindings.findChildViewById(rootView, id);
            if (pbConfirmPin == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the constructor, so any exception from ToolbarBinding.bind propagates
            // unchanged instead of producing the missing-ID message.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // Casting requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new ActivityCreateMpinBinding((RelativeLayout) rootView, btnCreateWallet, etConfirmMPin, etMPin,
                    etWalletName, pbConfirmPin, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the integer ID into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
