/*
 * Holds typed references to a stake transaction card's icon and five text views for amount,
 * creation time, months, redeem status and duration. inflate creates the card and passes its root
 * to bind. bind looks up the six children in a fixed order and returns a holder only when every
 * one is found. Otherwise it throws naming the first missing child. Unlike most item layouts here,
 * the root is a CardView, and bind casts to that type.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Instances come only from bind, and their final fields never change after construction.
 */
public final class AdapterStakeTransactionBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot gives callers card-specific methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTransitions;

  @NonNull
  public final TextView tvAmountStake;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvMonthsStake;

  @NonNull
  public final TextView tvRedeemStatus;

  @NonNull
  public final TextView tvStakeDuration;

  /**
   * Called only from bind, after all six children were confirmed non-null.
   */
  private AdapterStakeTransactionBinding(@NonNull CardView rootView,
      @NonNull ImageView ivTransitions, @NonNull TextView tvAmountStake,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvMonthsStake,
      @NonNull TextView tvRedeemStatus, @NonNull TextView tvStakeDuration) {
    this.rootView = rootView;
    this.ivTransitions = ivTransitions;
    this.tvAmountStake = tvAmountStake;
    this.tvCreatedAt = tvCreatedAt;
    this.tvMonthsStake = tvMonthsStake;
    this.tvRedeemStatus = tvRedeemStatus;
    this.tvStakeDuration = tvStakeDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the card's container-dependent layout attributes are not applied and it is not
   * attached.
   */
  @NonNull
  public static AdapterStakeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStakeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself. With true, the parent would be returned and the CardView cast
    // in bind would fail or target the wrong view.
    View root = inflater.inflate(R.layout.adapter_stake_transaction, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStakeTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child can be reported by name.
    int id;
    // Each break leaves id at the child that was not found, so the code after the block can name
    // it.
    missingId: {
      id = R.id.ivTransitions;
      ImageView ivTransitions = ViewBindings.findChildViewById(rootView, id);
      if (ivTransitions == null) {
        break missingId;
      }

      id = R.id.tvAmountStake;
      TextView tvAmountStake = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountStake == null) {
        break missingId;
      }

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvMonthsStake;
      TextView tvMonthsStake = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthsStake == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If tvRedeemStatus and tvStakeDuration were both absent, id
      // stays at R.id.tvRedeemStatus and only that view is reported.
      id = R.id.tvRedeemStatus;
      TextView tvRedeemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStatus == null) {
        break missingId;
      }

      id = R.id.tvStakeDuration;
      TextView tvStakeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeDuration == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before a non-CardView root would
      // throw ClassCastException.
      return new AdapterStakeTransactionBinding((CardView) rootView, ivTransitions, tvAmountStake,
          tvCreatedAt, tvMonthsStake, tvRedeemStatus, tvStakeDuration);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // :id/tvRedeemStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
