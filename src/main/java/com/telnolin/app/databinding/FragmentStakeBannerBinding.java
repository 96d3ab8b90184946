/*
 * Binds the fragment_stake_banner layout, whose root is a LinearLayoutCompat, to one ImageView and
 * four TextViews. inflate creates the view tree and delegates to bind, which finds the five
 * children in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing id. The binding stores references only and sets no
 * text or images.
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

public final class FragmentStakeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCopyAddressBanner;

  @NonNull
  public final TextView tvStakeAmount;

  @NonNull
  public final TextView tvStakeAvailablePrice;

  @NonNull
  public final TextView tvTokenAddressBanner;

  @NonNull
  public final TextView tvTokenNameBanner;

  /**
   * Only bind constructs it, after checking each argument is non-null; the four TextView
   * parameters must stay in the order bind passes them, because swapping two would still compile.
   */
  private FragmentStakeBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCopyAddressBanner, @NonNull TextView tvStakeAmount,
      @NonNull TextView tvStakeAvailablePrice, @NonNull TextView tvTokenAddressBanner,
      @NonNull TextView tvTokenNameBanner) {
    this.rootView = rootView;
    this.ivCopyAddressBanner = ivCopyAddressBanner;
    this.tvStakeAmount = tvStakeAmount;
    this.tvStakeAvailablePrice = tvStakeAvailablePrice;
    this.tvTokenAddressBanner = tvTokenAddressBanner;
    this.tvTokenNameBanner = tvTokenNameBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStakeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root stays the layout's own root; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_stake_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStakeBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // If ivCopyAddressBanner is missing, id is still R.id.ivCopyAddressBanner at the break and
      // the remaining four lookups are skipped.
      id = R.id.ivCopyAddressBanner;
      ImageView ivCopyAddressBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddressBanner == null) {
        break missingId;
      }

      id = R.id.tvStakeAmount;
      TextView tvStakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeAmount == null) {
        break missingId;
      }

      id = R.id.tvStakeAvailablePrice;
      TextView tvStakeAvailablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeAvailablePrice == null) {
        break missingId;
      }

      id = R.id.tvTokenAddressBanner;
      TextView tvTokenAddressBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAddressBanner == null) {
        break missingId;
      }

      id = R.id.tvTokenNameBanner;
      TextView tvTokenNameBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenNameBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root type fails
      // here with ClassCastException.
      return new FragmentStakeBannerBinding((LinearLayoutCompat) rootView, ivCopyAddressBanner,
          tvStakeAmount, tvStakeAvailablePrice, tvTokenAddressBanner, tvTokenNameBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
