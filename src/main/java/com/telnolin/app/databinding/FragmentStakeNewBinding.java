/*
 * Gives typed, final references to the views of the fragment_stake_new layout, so callers avoid
 * repeated id lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * can also be called on a tree inflated elsewhere. bind resolves each required child by id in a
 * fixed order and throws on the first one it cannot find, so a returned object always has every
 * field set. getRoot hands back the same view that bind received.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Instances come only from bind, through the private constructor, and no field changes afterwards.
 */
public final class FragmentStakeNewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; rlStake points to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmStake;

  @NonNull
  public final Button btnStake;

  @NonNull
  public final EditText etRedeemAmount;

  @NonNull
  public final EditText etStakeAmount;

  @NonNull
  public final ImageView ivCoinStakeOne;

  @NonNull
  public final ImageView ivCoinSwapTwo;

  @NonNull
  public final LinearLayoutCompat llStakeTopSetting;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final ProgressBar pbStake;

  /**
   * Never looked up by id: bind stores the root here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlStake;

  @NonNull
  public final RecyclerView rvStakeHistory;

  @NonNull
  public final AppCompatSpinner spDuration;

  @NonNull
  public final AppCompatSpinner spSwapOne;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final TextView tv100Per;

  @NonNull
  public final TextView tv25Per;

  @NonNull
  public final TextView tv50Per;

  @NonNull
  public final TextView tv75Per;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvCoinNameSwapOne;

  @NonNull
  public final TextView tvRedeemAmount;

  @NonNull
  public final TextView tvYouGetStake;

  /**
   * Arguments must arrive in this exact order. Eight of them are TextViews, so swapping two in the
   * call from bind would still compile but wire the wrong view to a field.
   */
  private FragmentStakeNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirmStake,
      @NonNull Button btnStake, @NonNull EditText etRedeemAmount, @NonNull EditText etStakeAmount,
      @NonNull ImageView ivCoinStakeOne, @NonNull ImageView ivCoinSwapTwo,
      @NonNull LinearLayoutCompat llStakeTopSetting, @NonNull ProgressBar pbCoinDetail,
      @NonNull ProgressBar pbStake, @NonNull RelativeLayout rlStake,
      @NonNull RecyclerView rvStakeHistory, @NonNull AppCompatSpinner spDuration,
      @NonNull AppCompatSpinner spSwapOne, @NonNull LinearLayoutCompat toolbarLayout,
      @NonNull TextView tv100Per, @NonNull TextView tv25Per, @NonNull TextView tv50Per,
      @NonNull TextView tv75Per, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvCoinNameSwapOne, @NonNull TextView tvRedeemAmount,
      @NonNull TextView tvYouGetStake) {
    this.rootView = rootView;
    this.btnConfirmStake = btnConfirmStake;
    this.btnStake = btnStake;
    this.etRedeemAmount = etRedeemAmount;
    this.etStakeAmount = etStakeAmount;
    this.ivCoinStakeOne = ivCoinStakeOne;
    this.ivCoinSwapTwo = ivCoinSwapTwo;
    this.llStakeTopSetting = llStakeTopSetting;
    this.pbCoinDetail = pbCoinDetail;
    this.pbStake = pbStake;
    this.rlStake = rlStake;
    this.rvStakeHistory = rvStakeHistory;
    this.spDuration = spDuration;
    this.spSwapOne = spSwapOne;
    this.toolbarLayout = toolbarLayout;
    this.tv100Per = tv100Per;
    this.tv25Per = tv25Per;
    this.tv50Per = tv50Per;
    this.tv75Per = tv75Per;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvCoinNameSwapOne = tvCoinNameSwapOne;
    this.tvRedeemAmount = tvRedeemAmount;
    this.tvYouGetStake = tvYouGetStake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStakeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so layout attributes
    // set on the root are dropped until the caller adds it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. parent still supplies matching LayoutParams,
    // and inflate would return the parent instead of the new root if it attached here, so the
    // explicit addView below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_stake_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, so when several views are missing only the first one in this order
   * is named in the error.
   */
  @NonNull
  public static FragmentStakeNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block name the failed view. A new
      // view needs its own id assignment, lookup, null check and constructor argument.
      id = R.id.btnConfirmStake;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // local's type, so a view with this id but another class fails with ClassCastException
      // instead of the missing-view error.
      Button btnConfirmStake = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmStake == null) {
        break missingId;
      }

      id = R.id.btnStake;
      Button btnStake = ViewBindings.findChildViewById(rootView, id);
      if (btnStake == null) {
        break missingId;
      }

      id = R.id.etRedeemAmount;
      EditText etRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRedeemAmount == null) {
        break missingId;
      }

      id = R.id.etStakeAmount;
      EditText etStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etStakeAmount == null) {
        break missingId;
      }

      id = R.id.ivCoinStakeOne;
      ImageView ivCoinStakeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinStakeOne == null) {
        break missingId;
      }

      id = R.id.ivCoinSwapTwo;
      ImageView ivCoinSwapTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSwapTwo == null) {
        break missingId;
      }

      id = R.id.llStakeTopSetting;
      LinearLayoutCompat llStakeTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (llStakeTopSetting == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.pbStake;
      ProgressBar pbStake = ViewBindings.findChildViewById(rootView, id);
      if (pbStake == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never matches rootView itself. This
      // cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlStake = (RelativeLayout) rootView;

      id = R.id.rvStakeHistory;
      RecyclerView rvStakeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvStakeHistory == null) {
        break missingId;
      }

      id = R.id.spDuration;
      AppCompatSpinner spDuration = ViewBindings.findChildViewById(rootView, id);
      if (spDuration == null) {
        break missingId;
      }

      id = R.id.spSwapOne;
      AppCompatSpinner spSwapOne = ViewBindings.findChildViewById(rootView, id);
      if (spSwapOne == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv100Per;
      TextView tv100Per = ViewBindings.findChildViewById(rootView, id);
      if (tv100Per == null) {
        break missingId;
      }

      id = R.id.tv25Per;
      TextView tv25Per = ViewBindings.findChildViewById(rootView, id);
      if (tv25Per == null) {
        break missingId;
      }

      id = R.id.tv50Per;
      TextView tv50Per = ViewBindings.findChildViewById(rootView, id);
      if (tv50Per == null) {
        break missingId;
      }

      id = R.id.tv75Per;
      TextView tv75Per = ViewBindings.findChildViewById(rootView, id);
      if (tv75Per == null) {
        break missingId;
      }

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

      id = R.id.tvRedeemAmount;
      TextView tvRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemAmount == null) {
        break missingId;
      }

      id = R.id.tvYouGetStake;
      TextView tvYouGetStake = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGetStake == null) {
        break missingId;
      }

      // Reached only after all 21 lookups found a view; rootView goes in twice, as the root and as
      // rlStake.
      return new FragmentStakeNewBinding((RelativeLayout) rootView, btnConfirmStake, btnStake,
          etRedeemAmount, etStakeAmount, ivCoinStakeOne, ivCoinSwapTwo, llStakeTopSetting,
          pbCoinDetail, pbStake, rlStake, rvStakeHistory, spDuration, spSwapOne, toolbarLayout,
          tv100Per, tv25Per, tv50Per, tv75Per, tvAvailableAmount, tvCoinNameSwapOne, tvRedeemAmount,
          tvYouGetStake);
    }
    // getResourceName gives the full resource name, so a missing btnStake yields a message ending
    // in id/btnStake rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception at bind time points to a mismatch between the layout file and this
    // class, instead of a null field surfacing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
