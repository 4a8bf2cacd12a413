/*
 * Supplies a two-page tab pager: page 0 is a new FragmentEpisodesMobile, page 1 a new
 * FragmentTrailersMobile. Each tab's title comes from the string resource at the same index in
 * TAB_TITLES.
 */
package com.brinerix.z5.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brinerix.z5.R;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Series;

import java.util.ArrayList;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the tabs.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Content> episodes = new ArrayList<>();
    private ArrayList<Content> relatedEpisodes = new ArrayList<>();

    /**
     * The order must match the getItem cases, because getPageTitle indexes this array by page
     * position.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.episodes, R.string.trailers};
    private final Context mContext;
    private int seasonNumber;
    private Series selectedSeries;

    public TabsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public TabsPagerAdapter(Context context, FragmentManager fm, Series selectedSeries, int seasonNumber) {
        super(fm);
        mContext = context;
        this.selectedSeries = selectedSeries;
        this.seasonNumber = seasonNumber;
    }

    /**
     * getCount of 2 keeps the pager asking only for positions 0 and 1, so the null default is not
     * reached.
     */
    @Override
    @NonNull
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            case 0:
                return new FragmentEpisodesMobile();
            case 1:
                return new FragmentTrailersMobile();
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position of 2 or more would throw ArrayIndexOutOfBoundsException here.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Must stay equal to the length of TAB_TITLES and to the number of getItem cases.
        return 2;
    }
}
