/*
 * Collects the address book screen's progress bar, two RecyclerViews and nested toolbar binding
 * into one holder. inflate builds the layout and hands the root to bind, which checks each
 * required child in turn. It either constructs the holder or throws a NullPointerException naming
 * the first absent id; the public fields are final, so a holder never points at different views
 * later.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final RecyclerView rvCoinsListAddress;

  /**
   * Separate from rvCoinsListAddress; both lists must exist in the layout, and bind fails if
   * either id is absent.
   */
  @NonNull
  public final RecyclerView rvUserAccounts;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCoinDetail, @NonNull RecyclerView rvCoinsListAddress,
      @NonNull RecyclerView rvUserAccounts, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbCoinDetail = pbCoinDetail;
    this.rvCoinsListAddress = rvCoinsListAddress;
    this.rvUserAccounts = rvUserAccounts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the root's layout_ attributes,
    // so the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers that
      // attach must supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      // Checked after pbCoinDetail, so a layout missing both reports pbCoinDetail.
      id = R.id.rvCoinsListAddress;
      RecyclerView rvCoinsListAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinsListAddress == null) {
        break missingId;
      }

      id = R.id.rvUserAccounts;
      RecyclerView rvUserAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityAddressBookBinding((RelativeLayout) rootView, pbCoinDetail,
          rvCoinsListAddress, rvUserAccounts, binding_toolbar);
    }
    // Runs only after a break; the normal path returns from inside the block, so reaching this
    // line always means a lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
