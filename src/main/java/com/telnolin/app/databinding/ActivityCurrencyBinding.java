/*
 * Exposes the two required views of the activity_currency layout, a ProgressBar and a nested
 * ToolbarBinding, as final fields. inflate always funnels into bind. bind looks up both IDs in
 * order under the root and either constructs the binding or throws a NullPointerException naming
 * the first missing ID.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityCurrencyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same ID name as the progress bar in ActivityCoinDetailBinding, but resolved here against
     * activity_currency.
     */
    @NonNull
    public final ProgressBar pbCoinDetail;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityCurrencyBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbCoinDetail,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.pbCoinDetail = pbCoinDetail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params without attaching the view, so inflate returns the
        // layout root for bind; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCurrencyBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        // id is set before each search, so if pbCoinDetail is missing, the error names it and the
        // toolbar is never searched.
        missingId: {
            id = R.id.pbCoinDetail;
            ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
            if (pbCoinDetail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires a RelativeLayout root, or it throws ClassCastException.
            return new ActivityCurrencyBinding((RelativeLayout) rootView, pbCoinDetail, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
