/*
 * Binds the views of the activity_create_new_account layout to typed final fields: a button, an
 * ImageView, an EditText, a ProgressBar, a RecyclerView and a nested ToolbarBinding. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the six required IDs in a
 * fixed order and calls the private constructor only when all are found. Otherwise it throws,
 * naming the first missing ID.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityCreateNewAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCreateNewAccount;

    /**
     * An ImageView rather than a CheckBox, so it has no checked state of its own; any checked
     * appearance has to be managed through its image.
     */
    @NonNull
    public final ImageView checkboxSecurity;

    @NonNull
    public final EditText etAccountName;

    @NonNull
    public final ProgressBar pbCreateAccount;

    /**
     * Only the RecyclerView itself is bound here; its adapter and items are not part of this
     * binding.
     */
    @NonNull
    public final RecyclerView rvCoinsListCreate;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityCreateNewAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateNewAccount,
            @NonNull ImageView checkboxSecurity, @NonNull EditText etAccountName, @NonNull ProgressBar pbCreateAccount,
            @NonNull RecyclerView rvCoinsListCreate, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnCreateNewAccount = btnCreateNewAccount;
        this.checkboxSecurity = checkboxSecurity;
        this.etAccountName = etAccountName;
        this.pbCreateAccount = pbCreateAccount;
        this.rvCoinsListCreate = rvCoinsListCreate;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params and
        // returns the layout root itself, which bind relies on.
        View root = inflater.inflate(R.layout.activity_create_new_account, parent, false);
        // attachToParent set to true needs a non-null parent, and the view is added before bind
        // can throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateNewAccountBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        // id is reassigned before each search, so after a break it names the missing view. If
        // etAccountName is absent, the error reports that ID and the later lookups are skipped.
        missingId: {
            id = R.id.btnCreateNewAccount;
            Button btnCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNewAccount == null) {
                break missingId;
            }

            id = R.id.checkboxSecurity;
            ImageView checkboxSecurity = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSecurity == null) {
                break missingId;
            }

            id = R.id.etAccountName;
            EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
            if (etAccountName == null) {
                break missingId;
            }

            id = R.id.pbCreateAccount;
            ProgressBar pbCreateAccount = ViewBindings.findChildViewById(rootView, id);
            if (pbCreateAccount == null) {
                break missingId;
            }

            id = R.id.rvCoinsListCreate;
            RecyclerView rvCoinsListCreate = ViewBindings.findChildViewById(rootView, id);
            if (rvCoinsListCreate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is created as soon as the toolbar view is found, before the
            // constructor runs.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // lookups succeed.
            return new ActivityCreateNewAccountBinding((RelativeLayout) rootView, btnCreateNewAccount,
                    checkboxSecurity, etAccountName, pbCreateAccount, rvCoinsListCreate, binding_toolbar);
        }
        // Reached only through a break; the integer ID becomes a package:type/entry name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
