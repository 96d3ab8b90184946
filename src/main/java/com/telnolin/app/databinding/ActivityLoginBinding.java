/*
 * Gives typed access to the two buttons and the progress bar of the activity_login layout. bind
 * checks the three views in order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateWallet;

  @NonNull
  public final Button btnRestoreWallet;

  @NonNull
  public final ProgressBar pbLogin;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateWallet,
      @NonNull Button btnRestoreWallet, @NonNull ProgressBar pbLogin) {
    this.rootView = rootView;
    this.btnCreateWallet = btnCreateWallet;
    this.btnRestoreWallet = btnRestoreWallet;
    this.pbLogin = pbLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the layout root. The root is then added to parent only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // If btnCreateWallet exists but btnRestoreWallet does not, the break leaves id at
    // R.id.btnRestoreWallet and pbLogin is never searched.
    missingId: {
      id = R.id.btnCreateWallet;
      Button btnCreateWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWallet == null) {
        break missingId;
      }

      id = R.id.btnRestoreWallet;
      Button btnRestoreWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreWallet == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnCreateWallet, btnRestoreWallet,
          pbLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
