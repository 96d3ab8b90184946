/*
 * Binds the add-custom-token screen: an EditText, five TextViews, two LinearLayoutCompat rows, a
 * progress bar and a nested toolbar binding. inflate creates the layout and defers to bind, which
 * resolves ten children by id one after another. It stops at the first one absent and reports it
 * by resource name in a NullPointerException; on success it yields one holder whose fields never
 * change.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityAddCustomTokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCoinAddress;

  /**
   * Typed as TextView, so any TextView subclass in the layout fits; a view of another class would
   * fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView etDecimal;

  @NonNull
  public final TextView etNewCoinName;

  @NonNull
  public final TextView etSymbol;

  @NonNull
  public final LinearLayoutCompat llAddressBOok;

  @NonNull
  public final LinearLayoutCompat llPasteContract;

  @NonNull
  public final ProgressBar pbCustomToken;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvPasteAddress;

  /**
   * The ten views arrive already checked non-null by bind, in the same order as the fields.
   */
  private ActivityAddCustomTokenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCoinAddress, @NonNull TextView etDecimal,
      @NonNull TextView etNewCoinName, @NonNull TextView etSymbol,
      @NonNull LinearLayoutCompat llAddressBOok, @NonNull LinearLayoutCompat llPasteContract,
      @NonNull ProgressBar pbCustomToken, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNetworkName, @NonNull TextView tvPasteAddress) {
    this.rootView = rootView;
    this.etCoinAddress = etCoinAddress;
    this.etDecimal = etDecimal;
    this.etNewCoinName = etNewCoinName;
    this.etSymbol = etSymbol;
    this.llAddressBOok = llAddressBOok;
    this.llPasteContract = llPasteContract;
    this.pbCustomToken = pbCustomToken;
    this.toolbar = toolbar;
    this.tvNetworkName = tvNetworkName;
    this.tvPasteAddress = tvPasteAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps one path for both cases
    // while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.activity_add_custom_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomTokenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.etCoinAddress;
      // The generic helper's result is cast on assignment, so a view of the wrong class surfaces
      // here as ClassCastException, not as a missing id.
      EditText etCoinAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCoinAddress == null) {
        break missingId;
      }

      id = R.id.etDecimal;
      TextView etDecimal = ViewBindings.findChildViewById(rootView, id);
      if (etDecimal == null) {
        break missingId;
      }

      id = R.id.etNewCoinName;
      TextView etNewCoinName = ViewBindings.findChildViewById(rootView, id);
      if (etNewCoinName == null) {
        break missingId;
      }

      id = R.id.etSymbol;
      TextView etSymbol = ViewBindings.findChildViewById(rootView, id);
      if (etSymbol == null) {
        break missingId;
      }

      id = R.id.llAddressBOok;
      LinearLayoutCompat llAddressBOok = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBOok == null) {
        break missingId;
      }

      id = R.id.llPasteContract;
      LinearLayoutCompat llPasteContract = ViewBindings.findChildViewById(rootView, id);
      if (llPasteContract == null) {
        break missingId;
      }

      id = R.id.pbCustomToken;
      ProgressBar pbCustomToken = ViewBindings.findChildViewById(rootView, id);
      if (pbCustomToken == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is resolved as a raw View and then wrapped, so access to its inner views
      // goes through the ToolbarBinding field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tvPasteAddress;
      TextView tvPasteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteAddress == null) {
        break missingId;
      }

      // Ten views plus the cast root go into the constructor in field order; any root class other
      // than RelativeLayout throws ClassCastException.
      return new ActivityAddCustomTokenBinding((RelativeLayout) rootView, etCoinAddress, etDecimal,
          etNewCoinName, etSymbol, llAddressBOok, llPasteContract, pbCustomToken, binding_toolbar,
          tvNetworkName, tvPasteAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvPasteAddress is absent, the nine earlier lookups succeed and the
    // message ends with that id's package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
