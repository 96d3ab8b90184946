/*
 * Gives typed access to the activity_swap_coin layout: a buy button, an amount EditText, two coin
 * images and two coin-name TextViews, a progress bar, a RecyclerView, the nested toolbar binding
 * and two further TextViews. Either inflate path ends in bind, which looks up eleven ids in a
 * fixed order. It creates the binding only when every view is present. bind only locates views;
 * nothing here sets text, listeners or an adapter, so the caller must set up the RecyclerView
 * before it shows rows.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * All fields are final and assigned once in the private constructor, which only bind reaches.
 */
public final class ActivitySwapCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final EditText etAmountSend;

  @NonNull
  public final ImageView ivCoinSwapOne;

  @NonNull
  public final ImageView ivCoinSwapTwo;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * Found as a plain RecyclerView with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView rvBuyBltHistory;

  /**
   * A nested binding built from the child with id toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvCoinNameSwapOne;

  @NonNull
  public final TextView tvCoinNameSwapTwo;

  @NonNull
  public final TextView tvPayingAmount;

  private ActivitySwapCoinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull EditText etAmountSend, @NonNull ImageView ivCoinSwapOne,
      @NonNull ImageView ivCoinSwapTwo, @NonNull ProgressBar pbCoinDetail,
      @NonNull RecyclerView rvBuyBltHistory, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvCoinNameSwapOne,
      @NonNull TextView tvCoinNameSwapTwo, @NonNull TextView tvPayingAmount) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.etAmountSend = etAmountSend;
    this.ivCoinSwapOne = ivCoinSwapOne;
    this.ivCoinSwapTwo = ivCoinSwapTwo;
    this.pbCoinDetail = pbCoinDetail;
    this.rvBuyBltHistory = rvBuyBltHistory;
    this.toolbar = toolbar;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvCoinNameSwapOne = tvCoinNameSwapOne;
    this.tvCoinNameSwapTwo = tvCoinNameSwapTwo;
    this.tvPayingAmount = tvPayingAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent gives layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivitySwapCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asks, so the returned view is the layout's root.
    // Attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_swap_coin, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapCoinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Views are checked in alphabetical order of id name. When several are absent, the earliest
      // in this order is the one reported.
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.etAmountSend;
      EditText etAmountSend = ViewBindings.findChildViewById(rootView, id);
      if (etAmountSend == null) {
        break missingId;
      }

      id = R.id.ivCoinSwapOne;
      ImageView ivCoinSwapOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSwapOne == null) {
        break missingId;
      }

      id = R.id.ivCoinSwapTwo;
      ImageView ivCoinSwapTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSwapTwo == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.rvBuyBltHistory;
      RecyclerView rvBuyBltHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyBltHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before tvAvailableAmount and the later ids
      // are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvCoinNameSwapOne;
      TextView tvCoinNameSwapOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameSwapOne == null) {
        break missingId;
      }

      id = R.id.tvCoinNameSwapTwo;
      TextView tvCoinNameSwapTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameSwapTwo == null) {
        break missingId;
      }

      id = R.id.tvPayingAmount;
      TextView tvPayingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingAmount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySwapCoinBinding((RelativeLayout) rootView, btnBuy, etAmountSend,
          ivCoinSwapOne, ivCoinSwapTwo, pbCoinDetail, rvBuyBltHistory, binding_toolbar,
          tvAvailableAmount, tvCoinNameSwapOne, tvCoinNameSwapTwo, tvPayingAmount);
    }
    // id holds the failing lookup. If only tvPayingAmount is missing, the ten lookups before it
    // pass and the message ends in id/tvPayingAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
