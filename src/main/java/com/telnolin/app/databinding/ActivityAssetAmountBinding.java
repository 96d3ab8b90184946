/*
 * Wraps the views of the activity_asset_amount layout so callers reach them through typed final
 * fields instead of looking each one up by id. Either inflate overload builds the layout and
 * passes its root to bind. bind finds every required child, wraps the included toolbar in its own
 * ToolbarBinding, and only then calls the private constructor. No instance is ever built with a
 * missing view; bind throws instead, so callers can use the fields without null checks.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityAssetAmountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the RelativeLayout type rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAmount;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ProgressBar pbAssetAmount;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached as toolbar
   * followed by that binding's field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvailableAmountSend;

  @NonNull
  public final TextView tvReceiverAddress;

  private ActivityAssetAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAmount, @NonNull EditText etQuantity,
      @NonNull ProgressBar pbAssetAmount, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAvailableAmountSend, @NonNull TextView tvReceiverAddress) {
    this.rootView = rootView;
    this.btnAddAmount = btnAddAmount;
    this.etQuantity = etQuantity;
    this.pbAssetAmount = pbAssetAmount;
    this.toolbar = toolbar;
    this.tvAvailableAmountSend = tvAvailableAmountSend;
    this.tvReceiverAddress = tvReceiverAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so the result is the
    // inflated root rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_asset_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; for
    // example, if only etQuantity is absent, btnAddAmount is found first and the exception names
    // etQuantity's resource.
    missingId: {
      id = R.id.btnAddAmount;
      Button btnAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAmount == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.pbAssetAmount;
      ProgressBar pbAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbAssetAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own checks, so a toolbar missing one of its children fails
      // here, before tvAvailableAmountSend is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAvailableAmountSend;
      TextView tvAvailableAmountSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmountSend == null) {
        break missingId;
      }

      id = R.id.tvReceiverAddress;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAssetAmountBinding((RelativeLayout) rootView, btnAddAmount, etQuantity,
          pbAssetAmount, binding_toolbar, tvAvailableAmountSend, tvReceiverAddress);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
