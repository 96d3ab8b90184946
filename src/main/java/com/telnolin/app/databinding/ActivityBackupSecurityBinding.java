/*
 * Binds the activity_backup_security layout's four required views, a Button, a CheckBox, a
 * ProgressBar and the included toolbar, to typed fields. Each inflate overload inflates the layout
 * and delegates to bind. bind verifies each view in turn and throws with the missing id's resource
 * name if any is absent. The binding is therefore complete or not created at all.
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

public final class ActivityBackupSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextBackupSecurity;

  @NonNull
  public final CheckBox checkboxSecurity;

  @NonNull
  public final ProgressBar pbLogin;

  /**
   * A nested ToolbarBinding, so toolbar children are reached through its fields rather than
   * through findViewById.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBackupSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextBackupSecurity, @NonNull CheckBox checkboxSecurity,
      @NonNull ProgressBar pbLogin, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNextBackupSecurity = btnNextBackupSecurity;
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
  public static ActivityBackupSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_backup_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order here decides which id is reported; if both checkboxSecurity and pbLogin are
    // absent, only checkboxSecurity is named.
    missingId: {
      id = R.id.btnNextBackupSecurity;
      Button btnNextBackupSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBackupSecurity == null) {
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
      // Fails inside ToolbarBinding.bind if the toolbar's own required children are absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Requires the layout's root element to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityBackupSecurityBinding((RelativeLayout) rootView, btnNextBackupSecurity,
          checkboxSecurity, pbLogin, binding_toolbar);
    }
    // id still holds the value set just before the failed lookup, which getResourceName renders
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
