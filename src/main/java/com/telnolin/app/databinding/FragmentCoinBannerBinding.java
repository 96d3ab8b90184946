/*
 * Holds the fragment_coin_banner view tree, a LinearLayoutCompat root with one ImageView and seven
 * TextViews, as final fields so callers can set text and listeners without repeated lookups.
 * inflate builds the tree and calls bind. bind checks the eight children in field order and throws
 * a NullPointerException with the first missing resource name, so no instance has a null field.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class FragmentCoinBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCopyAddressBanner;

  @NonNull
  public final TextView tvAvailableCoinAmount;

  @NonNull
  public final TextView tvStakeToken;

  @NonNull
  public final TextView tvTokenAddressBanner;

  @NonNull
  public final TextView tvTokenAmountBanner;

  @NonNull
  public final TextView tvTokenBalanceINR;

  @NonNull
  public final TextView tvTokenBalanceUSD;

  @NonNull
  public final TextView tvTokenNameBanner;

  /**
   * Private, so bind is the only way in. Its seven TextView parameters share a type, so the
   * argument order in bind must match this list exactly or views land in the wrong fields.
   */
  private FragmentCoinBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCopyAddressBanner, @NonNull TextView tvAvailableCoinAmount,
      @NonNull TextView tvStakeToken, @NonNull TextView tvTokenAddressBanner,
      @NonNull TextView tvTokenAmountBanner, @NonNull TextView tvTokenBalanceINR,
      @NonNull TextView tvTokenBalanceUSD, @NonNull TextView tvTokenNameBanner) {
    this.rootView = rootView;
    this.ivCopyAddressBanner = ivCopyAddressBanner;
    this.tvAvailableCoinAmount = tvAvailableCoinAmount;
    this.tvStakeToken = tvStakeToken;
    this.tvTokenAddressBanner = tvTokenAddressBanner;
    this.tvTokenAmountBanner = tvTokenAmountBanner;
    this.tvTokenBalanceINR = tvTokenBalanceINR;
    this.tvTokenBalanceUSD = tvTokenBalanceUSD;
    this.tvTokenNameBanner = tvTokenNameBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached case: no parent supplies layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this root, not parent, is what bind receives; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_coin_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The add precedes bind, so a missing child throws after the root
      // is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null breaks out. If tvStakeToken is missing, the message
    // names it and the five lookups after it never run.
    missingId: {
      id = R.id.ivCopyAddressBanner;
      ImageView ivCopyAddressBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddressBanner == null) {
        break missingId;
      }

      id = R.id.tvAvailableCoinAmount;
      TextView tvAvailableCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvStakeToken;
      TextView tvStakeToken = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeToken == null) {
        break missingId;
      }

      id = R.id.tvTokenAddressBanner;
      TextView tvTokenAddressBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAddressBanner == null) {
        break missingId;
      }

      id = R.id.tvTokenAmountBanner;
      TextView tvTokenAmountBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAmountBanner == null) {
        break missingId;
      }

      id = R.id.tvTokenBalanceINR;
      TextView tvTokenBalanceINR = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenBalanceINR == null) {
        break missingId;
      }

      id = R.id.tvTokenBalanceUSD;
      TextView tvTokenBalanceUSD = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenBalanceUSD == null) {
        break missingId;
      }

      id = R.id.tvTokenNameBanner;
      TextView tvTokenNameBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenNameBanner == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new FragmentCoinBannerBinding((LinearLayoutCompat) rootView, ivCopyAddressBanner,
          tvAvailableCoinAmount, tvStakeToken, tvTokenAddressBanner, tvTokenAmountBanner,
          tvTokenBalanceINR, tvTokenBalanceUSD, tvTokenNameBanner);
    }
    // Only reached through a break; getResourceName turns the saved id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
