/*
 * Supplies a pager with one StakeBannerFragment per Balance, each bound to that balance, and keeps
 * the fragment built for each position so that later requests for that position return the same
 * instance.
 */
package com.telnolin.app.ui.stake.pager.coin;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnolin.app.ui.home.model.token_detail.Balance;

import java.util.List;

public class StakeBannerAdapter extends FragmentStatePagerAdapter {
    private final List<Balance> balances;
    private Context ctx;
    /**
     * Indexed by pager position and sized once from the list's length in the constructor, so every
     * position must stay below that size.
     */
    private final Fragment[] fragments;

    public StakeBannerAdapter(Context ctx, FragmentManager supportFragmentManager, List<Balance> balances) {
        super(supportFragmentManager);
        this.ctx = ctx;
        this.balances = balances;
        this.fragments = new Fragment[balances.size()];
    }

    @Override
    public Fragment getItem(int position) {
        Balance banner = balances.get(position);
        StakeBannerFragment f = new StakeBannerFragment();
        f.setBannerModel(banner);
        // Keep the first fragment created for each position
        if (fragments[position] == null) {
            fragments[position] = f;
        }
        return fragments[position];

    }

    @Override
    public int getCount() {
        // Page count follows the list's current size.
        return balances != null ? balances.size() : 0;
    }
}
