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
    private final List<Banner> bannerModel;

    public HomeBannerAdapter(Context ctx, FragmentManager supportFragmentManager, List<Banner> bannerModel) {
        super(supportFragmentManager);
        this.bannerModel = bannerModel;
    }

    @Override
    public Fragment getItem(int position) {
        HomeBannerFragment f = new HomeBannerFragment();
        f.setBannerModel(bannerModel.get(position));
        return f;
    }

    @Override
    public int getCount() {
        return bannerModel != null ? bannerModel.size() : 0;
    }
}
