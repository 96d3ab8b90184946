/*
 * Gives typed access to the activity_staking_amount layout: a button, an EditText, an image, a
 * progress bar, the nested toolbar binding and seven TextViews. inflate builds the tree and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind checks twelve
 * ids one after another and stops at the first that is absent. The constructor runs only after all
 * of them are found, so each public field of a returned binding refers to a live view in that
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Every field is final and set only by the private constructor. A binding therefore keeps
 * referring to the same views for its whole life, even if the tree is later changed.
 */
public final class ActivityStakingAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextStakeAmount;

  @NonNull
  public final EditText etStakeAmount;

  @NonNull
  public final ImageView ivCoinImageStakeAmount;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * A nested binding, not a view; it is built from the child found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv12Month;

  @NonNull
  public final TextView tv3Month;

  @NonNull
  public final TextView tv6Month;

  @NonNull
  public final TextView tv9Month;

  @NonNull
  public final TextView tvCoinNameStakeAmount;

  @NonNull
  public final TextView tvCoinNameStakeAmountBel;

  @NonNull
  public final TextView tvTotalStakingAmount;

  private ActivityStakingAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextStakeAmount, @NonNull EditText etStakeAmount,
      @NonNull ImageView ivCoinImageStakeAmount, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tv12Month, @NonNull TextView tv3Month,
      @NonNull TextView tv6Month, @NonNull TextView tv9Month,
      @NonNull TextView tvCoinNameStakeAmount, @NonNull TextView tvCoinNameStakeAmountBel,
      @NonNull TextView tvTotalStakingAmount) {
    this.rootView = rootView;
    this.btnNextStakeAmount = btnNextStakeAmount;
    this.etStakeAmount = etStakeAmount;
    this.ivCoinImageStakeAmount = ivCoinImageStakeAmount;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tv12Month = tv12Month;
    this.tv3Month = tv3Month;
    this.tv6Month = tv6Month;
    this.tv9Month = tv9Month;
    this.tvCoinNameStakeAmount = tvCoinNameStakeAmount;
    this.tvCoinNameStakeAmountBel = tvCoinNameStakeAmountBel;
    this.tvTotalStakingAmount = tvTotalStakingAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityStakingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStakingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, while attach stays false so the
    // inflater returns the layout's root. Passing true here would make it return the parent, which
    // bind would then search and try to cast.
    View root = inflater.inflate(R.layout.activity_staking_amount, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStakingAmountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, not layout order. tv12Month is therefore
      // checked before tv3Month, and that order decides which id an error reports.
      id = R.id.btnNextStakeAmount;
      Button btnNextStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStakeAmount == null) {
        break missingId;
      }

      id = R.id.etStakeAmount;
      EditText etStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etStakeAmount == null) {
        break missingId;
      }

      id = R.id.ivCoinImageStakeAmount;
      ImageView ivCoinImageStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImageStakeAmount == null) {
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
      // The toolbar view is checked for null here, and its own children are resolved inside
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv12Month;
      TextView tv12Month = ViewBindings.findChildViewById(rootView, id);
      if (tv12Month == null) {
        break missingId;
      }

      id = R.id.tv3Month;
      TextView tv3Month = ViewBindings.findChildViewById(rootView, id);
      if (tv3Month == null) {
        break missingId;
      }

      id = R.id.tv6Month;
      TextView tv6Month = ViewBindings.findChildViewById(rootView, id);
      if (tv6Month == null) {
        break missingId;
      }

      id = R.id.tv9Month;
      TextView tv9Month = ViewBindings.findChildViewById(rootView, id);
      if (tv9Month == null) {
        break missingId;
      }

      id = R.id.tvCoinNameStakeAmount;
      TextView tvCoinNameStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameStakeAmount == null) {
        break missingId;
      }

      id = R.id.tvCoinNameStakeAmountBel;
      TextView tvCoinNameStakeAmountBel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameStakeAmountBel == null) {
        break missingId;
      }

      id = R.id.tvTotalStakingAmount;
      TextView tvTotalStakingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStakingAmount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityStakingAmountBinding((RelativeLayout) rootView, btnNextStakeAmount,
          etStakeAmount, ivCoinImageStakeAmount, pbCoinDetail, binding_toolbar, tv12Month, tv3Month,
          tv6Month, tv9Month, tvCoinNameStakeAmount, tvCoinNameStakeAmountBel,
          tvTotalStakingAmount);
    }
    // Only the first failure is reported. If tv3Month and tvTotalStakingAmount are both absent, id
    // still holds R.id.tv3Month, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
