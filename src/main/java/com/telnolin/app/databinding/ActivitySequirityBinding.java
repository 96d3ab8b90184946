/*
 * Connects the activity_sequirity layout to a button, a checkbox, a progress bar and a nested
 * toolbar binding under a RelativeLayout root. inflate creates the tree and passes it to bind;
 * bind checks the four IDs in order and constructs the object only if all are present. Otherwise
 * it throws on the first one missing.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivitySequirityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextSecurity;

  /**
   * Exposed as a CheckBox, so callers can read or set its checked state directly; the layout's
   * view for this ID must be a CheckBox.
   */
  @NonNull
  public final CheckBox checkboxSecurity;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySequirityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextSecurity, @NonNull CheckBox checkboxSecurity,
      @NonNull ProgressBar pbLogin, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNextSecurity = btnNextSecurity;
    this.checkboxSecurity = checkboxSecurity;
    this.pbLogin = pbLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySequirityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySequirityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root, not the parent, is returned and handed
    // to bind; attaching, if requested, happens on the next step.
    View root = inflater.inflate(R.layout.activity_sequirity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySequirityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID just searched for, so the message names that view; for
    // example, with pbLogin absent, the error names pbLogin and the toolbar is never looked up.
    missingId: {
      id = R.id.btnNextSecurity;
      Button btnNextSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSecurity == null) {
        break missingId;
      }

      id = R.id.checkboxSecurity;
      CheckBox checkboxSecurity = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSecurity == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above is wrapped in its own binding, which resolves the children of
      // the included layout.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root; any other root class throws a ClassCastException
      // here.
      return new ActivitySequirityBinding((RelativeLayout) rootView, btnNextSecurity,
          checkboxSecurity, pbLogin, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
