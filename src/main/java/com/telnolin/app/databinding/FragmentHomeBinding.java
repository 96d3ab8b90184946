/*
 * Wraps the views of the fragment_home layout in one object, so callers reach each child through a
 * typed field instead of repeated id lookups. The static inflate methods build the view tree from
 * the layout and hand its root to bind. bind looks up every required child id under that root in a
 * fixed order and passes all the results to the private constructor at once. If a lookup finds
 * nothing, bind stops at that id and throws with the id's resource name, so an instance exists
 * only when every field holds a view. All fields are final, and getRoot returns the top
 * RelativeLayout.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnolin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is kept private and exposed only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below holds the view that bind found under the R.id of the same name.
   * bind throws rather than build the object when one is absent, so none of these fields is null
   * on a constructed instance.
   */
  @NonNull
  public final Button btnCreateWallet;

  @NonNull
  public final EditText etSearchCoin;

  @NonNull
  public final ImageView ivAddAccount;

  @NonNull
  public final ImageView ivSearchCoin;

  @NonNull
  public final ImageView ivSearchFilter;

  @NonNull
  public final ImageView ivShareHome;

  @NonNull
  public final ImageView ivTokenOnOFf;

  @NonNull
  public final ImageView ivTokenOnOffHome;

  @NonNull
  public final ImageView ivViewBalance;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout llHomeLayout;

  @NonNull
  public final LinearLayoutCompat llHomeTop;

  @NonNull
  public final LinearLayoutCompat llNewsHome;

  @NonNull
  public final LinearLayoutCompat llNftLayout;

  @NonNull
  public final LinearLayoutCompat llReceiveHome;

  @NonNull
  public final LinearLayoutCompat llReferral;

  @NonNull
  public final LinearLayoutCompat llSellZnx;

  @NonNull
  public final LinearLayoutCompat llSendHome;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshHome;

  @NonNull
  public final RecyclerView rvTokenListHome;

  @NonNull
  public final TabLayout tabHome;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvBalanceHome;

  @NonNull
  public final TextView tvBalanceINRHome;

  @NonNull
  public final TextView tvBalanceUSDHome;

  @NonNull
  public final TextView tvCCalculator;

  @NonNull
  public final TextView tvNFTHome;

  @NonNull
  public final TextView tvOpenSea;

  @NonNull
  public final TextView tvStakeHome;

  @NonNull
  public final TextView tvSwapHome;

  @NonNull
  public final TextView tvTokenHome;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final TextView tvb;

  @NonNull
  public final LinearLayout viewPagerCountDotsSub;

  @NonNull
  public final ViewPager viewpagerSubscription;

  /**
   * Private, so bind is the only path to an instance, which guarantees every argument has passed
   * its null check; each argument is stored one to one in the field of the same name.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateWallet,
      @NonNull EditText etSearchCoin, @NonNull ImageView ivAddAccount,
      @NonNull ImageView ivSearchCoin, @NonNull ImageView ivSearchFilter,
      @NonNull ImageView ivShareHome, @NonNull ImageView ivTokenOnOFf,
      @NonNull ImageView ivTokenOnOffHome, @NonNull ImageView ivViewBalance,
      @NonNull LinearLayout lin, @NonNull LinearLayout llHomeLayout,
      @NonNull LinearLayoutCompat llHomeTop, @NonNull LinearLayoutCompat llNewsHome,
      @NonNull LinearLayoutCompat llNftLayout, @NonNull LinearLayoutCompat llReceiveHome,
      @NonNull LinearLayoutCompat llReferral, @NonNull LinearLayoutCompat llSellZnx,
      @NonNull LinearLayoutCompat llSendHome, @NonNull ProgressBar pbHome,
      @NonNull SwipeRefreshLayout pullToRefreshHome, @NonNull RecyclerView rvTokenListHome,
      @NonNull TabLayout tabHome, @NonNull TextView tvA, @NonNull TextView tvBalanceHome,
      @NonNull TextView tvBalanceINRHome, @NonNull TextView tvBalanceUSDHome,
      @NonNull TextView tvCCalculator, @NonNull TextView tvNFTHome, @NonNull TextView tvOpenSea,
      @NonNull TextView tvStakeHome, @NonNull TextView tvSwapHome, @NonNull TextView tvTokenHome,
      @NonNull TextView tvWalletName, @NonNull TextView tvb,
      @NonNull LinearLayout viewPagerCountDotsSub, @NonNull ViewPager viewpagerSubscription) {
    this.rootView = rootView;
    this.btnCreateWallet = btnCreateWallet;
    this.etSearchCoin = etSearchCoin;
    this.ivAddAccount = ivAddAccount;
    this.ivSearchCoin = ivSearchCoin;
    this.ivSearchFilter = ivSearchFilter;
    this.ivShareHome = ivShareHome;
    this.ivTokenOnOFf = ivTokenOnOFf;
    this.ivTokenOnOffHome = ivTokenOnOffHome;
    this.ivViewBalance = ivViewBalance;
    this.lin = lin;
    this.llHomeLayout = llHomeLayout;
    this.llHomeTop = llHomeTop;
    this.llNewsHome = llNewsHome;
    this.llNftLayout = llNftLayout;
    this.llReceiveHome = llReceiveHome;
    this.llReferral = llReferral;
    this.llSellZnx = llSellZnx;
    this.llSendHome = llSendHome;
    this.pbHome = pbHome;
    this.pullToRefreshHome = pullToRefreshHome;
    this.rvTokenListHome = rvTokenListHome;
    this.tabHome = tabHome;
    this.tvA = tvA;
    this.tvBalanceHome = tvBalanceHome;
    this.tvBalanceINRHome = tvBalanceINRHome;
    this.tvBalanceUSDHome = tvBalanceUSDHome;
    this.tvCCalculator = tvCCalculator;
    this.tvNFTHome = tvNFTHome;
    this.tvOpenSea = tvOpenSea;
    this.tvStakeHome = tvStakeHome;
    this.tvSwapHome = tvSwapHome;
    this.tvTokenHome = tvTokenHome;
    this.tvWalletName = tvWalletName;
    this.tvb = tvb;
    this.viewPagerCountDotsSub = viewPagerCountDotsSub;
    this.viewpagerSubscription = viewpagerSubscription;
  }

  /**
   * Overrides the ViewBinding root getter with the narrower RelativeLayout return type, so callers
   * need no cast; the value is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the inflated root then
   * gets no layout params from a container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies the root's layout
    // params. Had the inflater attached the view, it would return the parent instead; adding by
    // hand keeps bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup in bind fails, the root has already been
    // added to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all the required ids, for example one inflated
   * elsewhere from fragment_home; the root itself must also be a RelativeLayout or the final cast
   * fails.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, and only the first absent id is reported even if several views
    // are absent, because the block is left at the first null.
    missingId: {
      id = R.id.btnCreateWallet;
      // findChildViewById is generic and returns whatever view carries the id under rootView;
      // assigning it to Button inserts a cast, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      Button btnCreateWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWallet == null) {
        break missingId;
      }

      id = R.id.etSearchCoin;
      EditText etSearchCoin = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCoin == null) {
        break missingId;
      }

      id = R.id.ivAddAccount;
      ImageView ivAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAccount == null) {
        break missingId;
      }

      id = R.id.ivSearchCoin;
      ImageView ivSearchCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCoin == null) {
        break missingId;
      }

      id = R.id.ivSearchFilter;
      ImageView ivSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFilter == null) {
        break missingId;
      }

      id = R.id.ivShareHome;
      ImageView ivShareHome = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHome == null) {
        break missingId;
      }

      // ivTokenOnOFf and ivTokenOnOffHome are separate ids and both are required; ids match by
      // exact name, so each must exist in the layout spelled exactly as written here.
      id = R.id.ivTokenOnOFf;
      ImageView ivTokenOnOFf = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenOnOFf == null) {
        break missingId;
      }

      id = R.id.ivTokenOnOffHome;
      ImageView ivTokenOnOffHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenOnOffHome == null) {
        break missingId;
      }

      id = R.id.ivViewBalance;
      ImageView ivViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivViewBalance == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.llHomeLayout;
      LinearLayout llHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLayout == null) {
        break missingId;
      }

      // The LinearLayoutCompat fields need the layout to declare the AndroidX compat widget under
      // these ids; a plain LinearLayout with the same id would fail the implicit cast.
      id = R.id.llHomeTop;
      LinearLayoutCompat llHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.llNewsHome;
      LinearLayoutCompat llNewsHome = ViewBindings.findChildViewById(rootView, id);
      if (llNewsHome == null) {
        break missingId;
      }

      id = R.id.llNftLayout;
      LinearLayoutCompat llNftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNftLayout == null) {
        break missingId;
      }

      id = R.id.llReceiveHome;
      LinearLayoutCompat llReceiveHome = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveHome == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayoutCompat llReferral = ViewBindings.findChildViewById(rootView, id);
      if (llReferral == null) {
        break missingId;
      }

      id = R.id.llSellZnx;
      LinearLayoutCompat llSellZnx = ViewBindings.findChildViewById(rootView, id);
      if (llSellZnx == null) {
        break missingId;
      }

      id = R.id.llSendHome;
      LinearLayoutCompat llSendHome = ViewBindings.findChildViewById(rootView, id);
      if (llSendHome == null) {
        break missingId;
      }

      // Every view is required whether or not the screen currently shows it, so any layout variant
      // that drops one of these ids fails at that id.
      id = R.id.pbHome;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.pullToRefreshHome;
      SwipeRefreshLayout pullToRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshHome == null) {
        break missingId;
      }

      id = R.id.rvTokenListHome;
      RecyclerView rvTokenListHome = ViewBindings.findChildViewById(rootView, id);
      if (rvTokenListHome == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TabLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvBalanceHome;
      TextView tvBalanceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHome == null) {
        break missingId;
      }

      id = R.id.tvBalanceINRHome;
      TextView tvBalanceINRHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceINRHome == null) {
        break missingId;
      }

      id = R.id.tvBalanceUSDHome;
      TextView tvBalanceUSDHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUSDHome == null) {
        break missingId;
      }

      id = R.id.tvCCalculator;
      TextView tvCCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCCalculator == null) {
        break missingId;
      }

      id = R.id.tvNFTHome;
      TextView tvNFTHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNFTHome == null) {
        break missingId;
      }

      id = R.id.tvOpenSea;
      TextView tvOpenSea = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSea == null) {
        break missingId;
      }

      id = R.id.tvStakeHome;
      TextView tvStakeHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeHome == null) {
        break missingId;
      }

      id = R.id.tvSwapHome;
      TextView tvSwapHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapHome == null) {
        break missingId;
      }

      id = R.id.tvTokenHome;
      TextView tvTokenHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenHome == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.tvb;
      TextView tvb = ViewBindings.findChildViewById(rootView, id);
      if (tvb == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDotsSub;
      LinearLayout viewPagerCountDotsSub = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDotsSub == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every local holds a non-null view of its
      // declared class.
      id = R.id.viewpagerSubscription;
      ViewPager viewpagerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSubscription == null) {
        break missingId;
      }

      // The root is cast without a prior check; if it is another ViewGroup subclass,
      // ClassCastException is thrown even though every child was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnCreateWallet, etSearchCoin,
          ivAddAccount, ivSearchCoin, ivSearchFilter, ivShareHome, ivTokenOnOFf, ivTokenOnOffHome,
          ivViewBalance, lin, llHomeLayout, llHomeTop, llNewsHome, llNftLayout, llReceiveHome,
          llReferral, llSellZnx, llSendHome, pbHome, pullToRefreshHome, rvTokenListHome, tabHome,
          tvA, tvBalanceHome, tvBalanceINRHome, tvBalanceUSDHome, tvCCalculator, tvNFTHome,
          tvOpenSea, tvStakeHome, tvSwapHome, tvTokenHome, tvWalletName, tvb, viewPagerCountDotsSub,
          viewpagerSubscription);
    }
    // Runs only after a break; getResourceName expands the numeric id into its full
    // package:type/entry name. For example, if the pbHome lookup failed, the message ends with the
    // package followed by id/pbHome.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is signalled with NullPointerException; a caller that
    // catches it learns which id was absent only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
