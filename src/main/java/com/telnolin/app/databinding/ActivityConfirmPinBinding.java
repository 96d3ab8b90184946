/*
 * Holds typed references to the views of the activity_confirm_pin layout: six EditText fields, a
 * ProgressBar, a TextView and a nested ToolbarBinding. Creation goes through inflate, which always
 * delegates to bind. bind resolves the nine required IDs in declaration order under the root. A
 * missing ID ends binding with a NullPointerException that names it; otherwise the private
 * constructor stores the views in final fields.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityConfirmPinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The six EditText fields are independent references. bind checks them from etOtp1 to etOtp6,
     * so when several are absent the error names the lowest-numbered one.
     */
    @NonNull
    public final EditText etOtp1;

    @NonNull
    public final EditText etOtp2;

    @NonNull
    public final EditText etOtp3;

    @NonNull
    public final EditText etOtp4;

    @NonNull
    public final EditText etOtp5;

    @NonNull
    public final EditText etOtp6;

    @NonNull
    public final ProgressBar pbConfirmPin;

    /**
     * Holds the binding built from the view with ID toolbar, not that view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvTestOtp;

    private ActivityConfirmPinBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOtp1,
            @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4, @NonNull EditText etOtp5,
            @NonNull EditText etOtp6, @NonNull ProgressBar pbConfirmPin, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvTestOtp) {
        this.rootView = rootView;
        this.etOtp1 = etOtp1;
        this.etOtp2 = etOtp2;
        this.etOtp3 = etOtp3;
        this.etOtp4 = etOtp4;
        this.etOtp5 = etOtp5;
        this.etOtp6 = etOtp6;
        this.pbConfirmPin = pbConfirmPin;
        this.toolbar = toolbar;
        this.tvTestOtp = tvTestOtp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater size the root from it without attaching it, so inflate
        // returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_confirm_pin, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException;
        // the view is attached before bind can fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmPinBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        // id is updated before every search, so on a break it holds the missing view's ID. For
        // example, if etOtp4 is absent, the error reports R.id.etOtp4 and etOtp5 onward are never
        // searched.
        missingId: {
            id = R.id.etOtp1;
            EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp1 == null) {
                break missingId;
            }

            id = R.id.etOtp2;
            EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp2 == null) {
                break missingId;
            }

            id = R.id.etOtp3;
            EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp3 == null) {
                break missingId;
            }

            id = R.id.etOtp4;
            EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp4 == null) {
                break missingId;
            }

            id = R.id.etOtp5;
            EditText etOtp5 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp5 == null) {
                break missingId;
            }

            id = R.id.etOtp6;
            EditText etOtp6 = ViewBindings.findChildViewById(rootView, id);
            if (etOtp6 == null) {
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
            // Runs before tvTestOtp is checked, so ToolbarBinding.bind executes even when
            // tvTestOtp turns out to be missing.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvTestOtp;
            TextView tvTestOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvTestOtp == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityConfirmPinBinding((RelativeLayout) rootView, etOtp1, etOtp2, etOtp3, etOtp4, etOtp5,
                    etOtp6, pbConfirmPin, binding_toolbar, tvTestOtp);
        }
        // The numeric ID is converted to its package:type/entry resource name so the message reads
        // as a layout ID rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
