/*
 * Wraps the views of the activity_coin_detail layout so callers reach them as typed final fields
 * instead of repeated lookups. Both inflate overloads lead into bind. bind resolves each required
 * ID under the root in a fixed order, then either builds the holder through the private
 * constructor or throws at the first ID it cannot find. The toolbar is kept as a nested
 * ToolbarBinding made from the found view, not as a raw view. The object has no other state; every
 * field is set once at construction.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, so every field is non-null once an instance exists, and getRoot
 * exposes the RelativeLayout the other views sit beneath.
 */
public final class ActivityCoinDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCoinImageDetail;

    @NonNull
    public final ImageView ivRefreshTransaction;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayoutCompat llCoinList;

    @NonNull
    public final LinearLayoutCompat llReceive;

    @NonNull
    public final LinearLayoutCompat llScanAmount;

    @NonNull
    public final LinearLayoutCompat llSend;

    @NonNull
    public final LinearLayoutCompat llStakeLayout;

    @NonNull
    public final LinearLayoutCompat llSwap;

    @NonNull
    public final ProgressBar pbCoinDetail;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView rvTransactions;

    /**
     * Holds the nested binding built from the view with ID toolbar, not that view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvAccountBalanceDetail;

    @NonNull
    public final TextView tvCoinNameDetail;

    @NonNull
    public final TextView tvINRBalance;

    /**
     * Typed as a LinearLayoutCompat container, not a TextView, so TextView methods such as setText
     * are not available on it.
     */
    @NonNull
    public final LinearLayoutCompat tvNoTransaction;

    @NonNull
    public final LinearLayout viewPagerCountDotsSub;

    @NonNull
    public final ViewPager viewpagerSubscription;

    /**
     * Private so the null checks in bind cannot be bypassed; the arguments arrive in the same
     * order that bind looks them up.
     */
    private ActivityCoinDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoinImageDetail,
            @NonNull ImageView ivRefreshTransaction, @NonNull LinearLayout lin,
            @NonNull LinearLayoutCompat llCoinList, @NonNull LinearLayoutCompat llReceive,
            @NonNull LinearLayoutCompat llScanAmount, @NonNull LinearLayoutCompat llSend,
            @NonNull LinearLayoutCompat llStakeLayout, @NonNull LinearLayoutCompat llSwap,
            @NonNull ProgressBar pbCoinDetail, @NonNull SwipeRefreshLayout pullToRefresh,
            @NonNull RecyclerView rvTransactions, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvAccountBalanceDetail, @NonNull TextView tvCoinNameDetail,
            @NonNull TextView tvINRBalance, @NonNull LinearLayoutCompat tvNoTransaction,
            @NonNull LinearLayout viewPagerCountDotsSub, @NonNull ViewPager viewpagerSubscription) {
        // The fields are final and assigned only here, so the references never change for the life
        // of the binding.
        this.rootView = rootView;
        this.ivCoinImageDetail = ivCoinImageDetail;
        this.ivRefreshTransaction = ivRefreshTransaction;
        this.lin = lin;
        this.llCoinList = llCoinList;
        this.llReceive = llReceive;
        this.llScanAmount = llScanAmount;
        this.llSend = llSend;
        this.llStakeLayout = llStakeLayout;
        this.llSwap = llSwap;
        this.pbCoinDetail = pbCoinDetail;
        this.pullToRefresh = pullToRefresh;
        this.rvTransactions = rvTransactions;
        this.toolbar = toolbar;
        this.tvAccountBalanceDetail = tvAccountBalanceDetail;
        this.tvCoinNameDetail = tvCoinNameDetail;
        this.tvINRBalance = tvINRBalance;
        this.tvNoTransaction = tvNoTransaction;
        this.viewPagerCountDotsSub = viewPagerCountDotsSub;
        this.viewpagerSubscription = viewpagerSubscription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. inflate then returns the layout root rather than the
        // parent, which is what bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_coin_detail, parent, false);
        // When attachToParent is true, parent must be non-null or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so if bind throws, the view is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCoinDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID below.
        int id;
        // Each step stores the ID in id before searching, so a break leaves id naming exactly the
        // view that was not found. For example, a missing llSend breaks with id equal to
        // R.id.llSend, and none of the later lookups run.
        missingId: {
            id = R.id.ivCoinImageDetail;
            // findChildViewById returns null when no descendant of the root has the ID; a null
            // result is the only thing that triggers a break.
            ImageView ivCoinImageDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinImageDetail == null) {
                break missingId;
            }

            id = R.id.ivRefreshTransaction;
            ImageView ivRefreshTransaction = ViewBindings.findChildViewById(rootView, id);
            if (ivRefreshTransaction == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.llCoinList;
            LinearLayoutCompat llCoinList = ViewBindings.findChildViewById(rootView, id);
            if (llCoinList == null) {
                break missingId;
            }

            id = R.id.llReceive;
            LinearLayoutCompat llReceive = ViewBindings.findChildViewById(rootView, id);
            if (llReceive == null) {
                break missingId;
            }

            id = R.id.llScanAmount;
            LinearLayoutCompat llScanAmount = ViewBindings.findChildViewById(rootView, id);
            if (llScanAmount == null) {
                break missingId;
            }

            id = R.id.llSend;
            LinearLayoutCompat llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.llStakeLayout;
            LinearLayoutCompat llStakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (llStakeLayout == null) {
                break missingId;
            }

            id = R.id.llSwap;
            LinearLayoutCompat llSwap = ViewBindings.findChildViewById(rootView, id);
            if (llSwap == null) {
                break missingId;
            }

            id = R.id.pbCoinDetail;
            ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
            if (pbCoinDetail == null) {
                break missingId;
            }

            id = R.id.pullToRefresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.rvTransactions;
            RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a generic View because the field keeps a binding rather than this view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so it executes even when a later ID turns out to
            // be missing; any exception from it propagates directly instead of taking the
            // missing-ID path.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvAccountBalanceDetail;
            TextView tvAccountBalanceDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalanceDetail == null) {
                break missingId;
            }

            id = R.id.tvCoinNameDetail;
            TextView tvCoinNameDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNameDetail == null) {
                break missingId;
            }

            id = R.id.tvINRBalance;
            TextView tvINRBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvINRBalance == null) {
                break missingId;
            }

            id = R.id.tvNoTransaction;
            LinearLayoutCompat tvNoTransaction = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTransaction == null) {
                break missingId;
            }

            id = R.id.viewPagerCountDotsSub;
            LinearLayout viewPagerCountDotsSub = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerCountDotsSub == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all nineteen child lookups
            // returned non-null.
            id = R.id.viewpagerSubscription;
            ViewPager viewpagerSubscription = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerSubscription == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; a root of another type
            // throws ClassCastException here, after every lookup has succeeded.
            return new ActivityCoinDetailBinding((RelativeLayout) rootView, ivCoinImageDetail, ivRefreshTransaction,
                    lin, llCoinList, llReceive, llScanAmount, llSend, llStakeLayout, llSwap, pbCoinDetail,
                    pullToRefresh, rvTransactions, binding_toolbar, tvAccountBalanceDetail, tvCoinNameDetail,
                    tvINRBalance, tvNoTransaction, viewPagerCountDotsSub, viewpagerSubscription);
        }
        // getResourceName turns the numeric ID into package:type/entry form, so a missing llSend
        // produces a message ending in id/llSend.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partially built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
