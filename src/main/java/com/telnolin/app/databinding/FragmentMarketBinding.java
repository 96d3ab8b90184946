/*
 * Gives typed access to six required views of the fragment_market layout. inflate builds the tree
 * and hands its root to bind, which looks up each id under that root in field order and passes all
 * six views to the private constructor. The first id with no view ends the search and is reported
 * in a thrown exception, so a constructed binding never holds a null view. getRoot returns the top
 * RelativeLayout.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llHomeTopSetting;

  @NonNull
  public final ProgressBar pbMarket;

  @NonNull
  public final RecyclerView rvMarketFragment;

  @NonNull
  public final TabLayout tabMarket;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvSpots;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private FragmentMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llHomeTopSetting, @NonNull ProgressBar pbMarket,
      @NonNull RecyclerView rvMarketFragment, @NonNull TabLayout tabMarket,
      @NonNull TextView tvFavorites, @NonNull TextView tvSpots) {
    this.rootView = rootView;
    this.llHomeTopSetting = llHomeTopSetting;
    this.pbMarket = pbMarket;
    this.rvMarketFragment = rvMarketFragment;
    this.tabMarket = tabMarket;
    this.tvFavorites = tvFavorites;
    this.tvSpots = tvSpots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the root, not the parent, is
    // then passed to bind.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if tabMarket is absent, id still holds R.id.tabMarket at the break, and
    // tvFavorites and tvSpots are never searched.
    missingId: {
      id = R.id.llHomeTopSetting;
      LinearLayoutCompat llHomeTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTopSetting == null) {
        break missingId;
      }

      id = R.id.pbMarket;
      ProgressBar pbMarket = ViewBindings.findChildViewById(rootView, id);
      if (pbMarket == null) {
        break missingId;
      }

      id = R.id.rvMarketFragment;
      RecyclerView rvMarketFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketFragment == null) {
        break missingId;
      }

      id = R.id.tabMarket;
      TabLayout tabMarket = ViewBindings.findChildViewById(rootView, id);
      if (tabMarket == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvSpots;
      TextView tvSpots = ViewBindings.findChildViewById(rootView, id);
      if (tvSpots == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all six children
      // were found.
      return new FragmentMarketBinding((RelativeLayout) rootView, llHomeTopSetting, pbMarket,
          rvMarketFragment, tabMarket, tvFavorites, tvSpots);
    }
    // getResourceName expands the saved id into its full resource name, so the message names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
