/*
 * Binds the adapter_user_accounts card layout, exposing three text views through final fields so
 * code filling a row can set text directly. Inflation and binding of an existing view share bind.
 * bind requires all three ids and throws NullPointerException naming the first one absent.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterUserAccountsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccountAddress;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountName;

  private AdapterUserAccountsBinding(@NonNull CardView rootView,
      @NonNull TextView tvAccountAddress, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.tvAccountAddress = tvAccountAddress;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only on request, so one-argument
    // callers get a detached CardView.
    View root = inflater.inflate(R.layout.adapter_user_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go address, balance, then name, and each id is stored before its search. A missing
    // tvAccountBalance, for example, leaves id on that value and skips the name lookup.
    missingId: {
      id = R.id.tvAccountAddress;
      TextView tvAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAddress == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout root must be that type.
      return new AdapterUserAccountsBinding((CardView) rootView, tvAccountAddress,
          tvAccountBalance, tvAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
