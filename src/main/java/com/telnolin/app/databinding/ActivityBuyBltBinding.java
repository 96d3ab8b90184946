/*
 * Gives typed access to the thirteen required views of the activity_buy_blt layout: input, images,
 * text, a progress bar, a RecyclerView, and the included toolbar as a nested ToolbarBinding. The
 * inflate overloads build the view tree and pass its root to bind. bind searches below that root
 * for each id in turn and stops at the first one it cannot find, throwing a NullPointerException
 * with that resource name. Only after every lookup succeeds does the private constructor store the
 * views, so all fields are non-null for the binding's whole life.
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

public final class ActivityBuyBltBinding implements ViewBinding {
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
   * Only the RecyclerView is bound here; any adapter or layout manager has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvBuyBltHistory;

  /**
   * Built from the toolbar view during bind, so its own required children have already been
   * checked by the time this field is set.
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
  public final TextView tvCurrencyNameSend;

  @NonNull
  public final TextView tvPayingAmount;

  @NonNull
  public final TextView tvUSDTCurrencyRec;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null checks cannot be
   * skipped.
   */
  private ActivityBuyBltBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull EditText etAmountSend, @NonNull ImageView ivCoinSwapOne,
      @NonNull ImageView ivCoinSwapTwo, @NonNull ProgressBar pbCoinDetail,
      @NonNull RecyclerView rvBuyBltHistory, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvCoinNameSwapOne,
      @NonNull TextView tvCoinNameSwapTwo, @NonNull TextView tvCurrencyNameSend,
      @NonNull TextView tvPayingAmount, @NonNull TextView tvUSDTCurrencyRec) {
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
    this.tvCurrencyNameSend = tvCurrencyNameSend;
    this.tvPayingAmount = tvPayingAmount;
    this.tvUSDTCurrencyRec = tvUSDTCurrencyRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to bind; callers set it as the content view or attach
    // it themselves.
    return rootView;
  }

  @NonNull
  public static ActivityBuyBltBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which is the usual form when the root becomes an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so when attachToParent is true the root is
    // added exactly once, by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_buy_blt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBltBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the alphabetical order of the field names, from btnBuy to tvUSDTCurrencyRec;
    // for example, if both ivCoinSwapTwo and tvPayingAmount are absent, ivCoinSwapTwo is reported
    // because it is searched first.
    missingId: {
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
      // The RecyclerView is found by the same typed lookup as the plain widgets, so a different
      // view type under this id would fail at the assignment.
      RecyclerView rvBuyBltHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyBltHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw from inside ToolbarBinding.bind, in which case the text views after the toolbar
      // are never searched.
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

      id = R.id.tvCurrencyNameSend;
      TextView tvCurrencyNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNameSend == null) {
        break missingId;
      }

      id = R.id.tvPayingAmount;
      TextView tvPayingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingAmount == null) {
        break missingId;
      }

      id = R.id.tvUSDTCurrencyRec;
      TextView tvUSDTCurrencyRec = ViewBindings.findChildViewById(rootView, id);
      if (tvUSDTCurrencyRec == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root element, consistent with the type of the rootView
      // field.
      return new ActivityBuyBltBinding((RelativeLayout) rootView, btnBuy, etAmountSend,
          ivCoinSwapOne, ivCoinSwapTwo, pbCoinDetail, rvBuyBltHistory, binding_toolbar,
          tvAvailableAmount, tvCoinNameSwapOne, tvCoinNameSwapTwo, tvCurrencyNameSend, tvPayingAmount,
          tvUSDTCurrencyRec);
    }
    // Runs only after a break, when id holds the resource id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
