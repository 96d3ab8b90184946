/*
 * Supplies a ViewPager with one CoinBannerFragment per Balance, each given its Balance through
 * setBannerModel. The state pager adapter drops fragments of pages far from the current one, so
 * getItem can be called again for the same position.
 */
package com.telnolin.app.ui.home.pager.coin;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnolin.app.ui.home.model.token_detail.Balance;

import java.util.List;

/**
 * One CoinBannerFragment page per Balance in the list.
 */
public class CoinBannerAdapter extends FragmentStatePagerAdapter {
    private final List<Balance> balances;

    public CoinBannerAdapter(Context ctx, FragmentManager supportFragmentManager, List<Balance> balances) {
        super(supportFragmentManager);
        this.balances = balances;
    }

    @Override
    public Fragment getItem(int position) {
        CoinBannerFragment f = new CoinBannerFragment();
        f.setBannerModel(balances.get(position));
        return f;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem, which reads the list without a null check, is
        // then not called.
        return balances != null ? balances.size() : 0;
    }
}
