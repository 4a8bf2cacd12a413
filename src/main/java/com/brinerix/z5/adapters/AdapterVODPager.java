/*
 * Pages a ViewPager through playlists, with one ad-enabled grid fragment per Playlist. Each
 * fragment is given the menu title and id, and each playlist title is used as the tab title. A
 * swipe refresh from a grid reaches refresh and is forwarded to the SwipeFragmentsCallbacks given
 * at construction. Because every page reports POSITION_NONE, any notifyDataSetChanged rebuilds all
 * pages from the current list.
 */
package com.brinerix.z5.adapters;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brinerix.z5.fragments.FragmentVODGrid;
import com.brinerix.z5.fragments.FragmentVODGridWithAds;
import com.brinerix.z5.objects.Playlist;

import java.util.ArrayList;

public class AdapterVODPager extends FragmentStatePagerAdapter implements FragmentVODGrid.OnSwipeRefreshPushedListener {

    private ArrayList<Playlist> items;
    private SwipeFragmentsCallbacks swipeFragmentsCallbacks;
    private String menuTitle;
    private String menuId;
    /**
     * Keyed by page index. Holds the latest fragment created for each position.
     */
    private SparseArray<Fragment> fragmentsHashMap;

    public interface SwipeFragmentsCallbacks {
        void requestRefresh();
    }

    public AdapterVODPager(FragmentManager fm, ArrayList<Playlist> items, SwipeFragmentsCallbacks swipeCallback, String menuTitle , String menuId) {
        super(fm);
        this.items = items;
        this.swipeFragmentsCallbacks = swipeCallback;
        this.menuTitle = menuTitle;
        this.menuId = menuId;
        fragmentsHashMap = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int pos) {
        // Out-of-range indexes return null instead of throwing. For example, pos 3 with three
        // playlists gives null.
        if (pos < 0 || pos >= items.size())
            return null;

        // A new fragment is created on every call and replaces the stored one for that index.
        fragmentsHashMap.put(pos, FragmentVODGridWithAds.newInstance(items.get(pos),menuTitle, menuId));
        return fragmentsHashMap.get(pos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public void refresh() {
        swipeFragmentsCallbacks.requestRefresh();
    }


    /**
     * Always reports a changed position so pages are recreated on data change.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * No state is saved.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
