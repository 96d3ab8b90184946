/*
 * Supplies a ViewPager with one HomeBannerFragment per Banner, handing each its banner through
 * setBannerModel. Pages far from the current one are destroyed and rebuilt with getItem when they
 * are needed again.
 */
package com.telnolin.app.ui.home.pager.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnolin.app.ui.home.model.Banner;

import java.util.List;

/**
 * One HomeBannerFragment page per Banner in the list.
 */
public class HomeBannerAdapter extends FragmentStatePagerAdapter {
    private final List<Banner> banners;

    public HomeBannerAdapter(Context ctx, FragmentManager supportFragmentManager, List<Banner> banners) {
        super(supportFragmentManager);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        HomeBannerFragment fragment = new HomeBannerFragment();
        fragment.setBannerModel(banners.get(position));
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list means an empty pager, which keeps getItem from reading it.
        return banners != null ? banners.size() : 0;
    }
}
