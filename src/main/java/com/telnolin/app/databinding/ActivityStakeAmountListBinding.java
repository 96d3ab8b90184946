/*
 * Gives typed access to the views of the activity_stake_amount_list layout so callers need no
 * repeated id lookups or casts. Callers either inflate the layout, which passes the new tree to
 * bind, or call bind on a tree that already exists. bind resolves each required child by id in a
 * fixed order and wraps the toolbar child in its own ToolbarBinding. It builds the instance only
 * after every lookup succeeds, so a returned object never holds a missing view. A missing view
 * ends the process with an exception that names the first id not found.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Instances never change: every field is final and is set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivityStakeAmountListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStakeAmount;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmountStakeList;

  @NonNull
  public final TextView tvCoinNameStakeList;

  @NonNull
  public final TextView tvDailyEarning;

  @NonNull
  public final TextView tvEarlyEarning;

  @NonNull
  public final TextView tvMonthlyEarning;

  @NonNull
  public final TextView tvPeriod;

  private ActivityStakeAmountListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStakeAmount, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAmountStakeList,
      @NonNull TextView tvCoinNameStakeList, @NonNull TextView tvDailyEarning,
      @NonNull TextView tvEarlyEarning, @NonNull TextView tvMonthlyEarning,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.btnNextStakeAmount = btnNextStakeAmount;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvAmountStakeList = tvAmountStakeList;
    this.tvCoinNameStakeList = tvCoinNameStakeList;
    this.tvDailyEarning = tvDailyEarning;
    this.tvEarlyEarning = tvEarlyEarning;
    this.tvMonthlyEarning = tvMonthlyEarning;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built with no parent, so nothing
   * attaches it and no container supplies its layout params.
   */
  @NonNull
  public static ActivityStakeAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStakeAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, even when a parent is given. The parent then only supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_stake_amount_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStakeAmountListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnNextStakeAmount;
      Button btnNextStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStakeAmount == null) {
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
      // Any failure inside ToolbarBinding.bind surfaces from this call before the remaining ids
      // are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAmountStakeList;
      TextView tvAmountStakeList = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountStakeList == null) {
        break missingId;
      }

      id = R.id.tvCoinNameStakeList;
      TextView tvCoinNameStakeList = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameStakeList == null) {
        break missingId;
      }

      id = R.id.tvDailyEarning;
      TextView tvDailyEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyEarning == null) {
        break missingId;
      }

      id = R.id.tvEarlyEarning;
      TextView tvEarlyEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyEarning == null) {
        break missingId;
      }

      id = R.id.tvMonthlyEarning;
      TextView tvMonthlyEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyEarning == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityStakeAmountListBinding((RelativeLayout) rootView, btnNextStakeAmount,
          pbCoinDetail, binding_toolbar, tvAmountStakeList, tvCoinNameStakeList, tvDailyEarning,
          tvEarlyEarning, tvMonthlyEarning, tvPeriod);
    }
    // id still holds the lookup that failed. getResourceName gives its package:type/entry name, so
    // if tvDailyEarning is the first missing view, the message ends in id/tvDailyEarning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
