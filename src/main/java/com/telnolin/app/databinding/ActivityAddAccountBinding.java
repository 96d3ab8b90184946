/*
 * Gives the add-account screen's views as final public fields: two LinearLayoutCompat rows, a
 * progress bar and a nested toolbar binding. Both inflate overloads funnel into bind, which looks
 * each child up among the root's descendants in field order. It constructs the holder only once
 * all four are found, and otherwise throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llCreateNewAccount;

  @NonNull
  public final LinearLayoutCompat llResetWalletAccount;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAddAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llCreateNewAccount,
      @NonNull LinearLayoutCompat llResetWalletAccount, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llCreateNewAccount = llCreateNewAccount;
    this.llResetWalletAccount = llResetWalletAccount;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order, so if both rows are missing the error names
    // llCreateNewAccount, the first one checked.
    missingId: {
      id = R.id.llCreateNewAccount;
      LinearLayoutCompat llCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.llResetWalletAccount;
      LinearLayoutCompat llResetWalletAccount = ViewBindings.findChildViewById(rootView, id);
      if (llResetWalletAccount == null) {
        break missingId;
      }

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
      // The toolbar child is found as a plain View and handed to ToolbarBinding.bind; the stored
      // field is that nested binding, not the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityAddAccountBinding((RelativeLayout) rootView, llCreateNewAccount,
          llResetWalletAccount, pbCoinDetail, binding_toolbar);
    }
    // id still holds whichever lookup broke out, which is why it is declared outside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
