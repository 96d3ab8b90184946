/*
 * Gives typed, non-null fields for ten views of the earn and airdrop layout, all looked up once
 * when the binding is built. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then calls bind. bind looks the ids up in the same order as the
 * fields and returns a binding only when every view is found. On the first view it cannot find, it
 * throws with that id's resource name.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Holds the views of R.layout.fragment_earn_airdrop: the airdrop and marketing lists and the invite code.
 */
public final class FragmentEarnAirdropBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirdrop;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final RelativeLayout rlAirDrop;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvExclusiveDes;

  @NonNull
  public final RecyclerView rvAirProduct;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final TextView tvReferalCode;

  @NonNull
  public final RelativeLayout rlCopy;

  /**
   * Six parameters are TextViews and three are RelativeLayouts, so a swapped argument would still
   * compile. Callers must keep the order of the fields.
   */
  private FragmentEarnAirdropBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAirdrop, @NonNull TextView tvMarketing, @NonNull TextView tvInvite, @NonNull RelativeLayout rlAirDrop, @NonNull TextView tvExclusive, @NonNull TextView tvExclusiveDes, @NonNull RecyclerView rvAirProduct, @NonNull RelativeLayout rlInvite, @NonNull TextView tvReferalCode, @NonNull RelativeLayout rlCopy) {
    this.rootView = rootView;
    this.tvAirdrop = tvAirdrop;
    this.tvMarketing = tvMarketing;
    this.tvInvite = tvInvite;
    this.rlAirDrop = rlAirDrop;
    this.tvExclusive = tvExclusive;
    this.tvExclusiveDes = tvExclusiveDes;
    this.rvAirProduct = rvAirProduct;
    this.rlInvite = rlInvite;
    this.tvReferalCode = tvReferalCode;
    this.rlCopy = rlCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself is bound. When attachToParent is true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_earn_airdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnAirdropBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup breaks out, id names the view that was
    // missing.
    missingId: {
      id = R.id.tvAirdrop;
      // findChildViewById searches below rootView, not rootView itself.
      TextView tvAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAirdrop == null) {
        break missingId;
      }

      id = R.id.tvMarketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.rlAirDrop;
      RelativeLayout rlAirDrop = ViewBindings.findChildViewById(rootView, id);
      if (rlAirDrop == null) {
        break missingId;
      }

      id = R.id.tvExclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tvExclusiveDes;
      TextView tvExclusiveDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveDes == null) {
        break missingId;
      }

      // The list is only bound here; its adapter and layout manager must be set by whoever uses
      // the binding.
      id = R.id.rvAirProduct;
      RecyclerView rvAirProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvAirProduct == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.tvReferalCode;
      TextView tvReferalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferalCode == null) {
        break missingId;
      }

      id = R.id.rlCopy;
      RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      // If several views are missing, only the first in lookup order is reported. For example,
      // with rlInvite and rlCopy both absent, the message names rlInvite. The cast requires a
      // LinearLayout root.
      return new FragmentEarnAirdropBinding((LinearLayout) rootView, tvAirdrop, tvMarketing, tvInvite, rlAirDrop, tvExclusive, tvExclusiveDes, rvAirProduct, rlInvite, tvReferalCode, rlCopy);
    }
    // The name has the form package:id/name, for example com.telnolin.app:id/rlCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
