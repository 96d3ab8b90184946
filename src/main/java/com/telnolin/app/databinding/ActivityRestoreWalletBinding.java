/*
 * Binds the activity_restore_wallet layout to typed fields for a Button, an EditText, a progress
 * bar and a toolbar include. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up the four ids in turn, wraps the toolbar view in a ToolbarBinding, and
 * returns a new holder. If an id is missing, it throws a NullPointerException naming that id.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityRestoreWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerifySeed;

  @NonNull
  public final EditText etRestoreSeedText;

  @NonNull
  public final ProgressBar pbSeed;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityRestoreWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVerifySeed, @NonNull EditText etRestoreSeedText,
      @NonNull ProgressBar pbSeed, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnVerifySeed = btnVerifySeed;
    this.etRestoreSeedText = etRestoreSeedText;
    this.pbSeed = pbSeed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot is false so that attaching stays
    // under the control of the attachToParent flag.
    View root = inflater.inflate(R.layout.activity_restore_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. If
    // btnVerifySeed is found but etRestoreSeedText is not, the message names etRestoreSeedText.
    missingId: {
      id = R.id.btnVerifySeed;
      Button btnVerifySeed = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifySeed == null) {
        break missingId;
      }

      id = R.id.etRestoreSeedText;
      EditText etRestoreSeedText = ViewBindings.findChildViewById(rootView, id);
      if (etRestoreSeedText == null) {
        break missingId;
      }

      id = R.id.pbSeed;
      ProgressBar pbSeed = ViewBindings.findChildViewById(rootView, id);
      if (pbSeed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityRestoreWalletBinding((RelativeLayout) rootView, btnVerifySeed,
          etRestoreSeedText, pbSeed, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
