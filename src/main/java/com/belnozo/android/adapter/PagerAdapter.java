/*
 * Hands a pager five fragments built elsewhere, at the positions fixed by the constructor's
 * argument order. A position outside 0 to 4 gets a new empty Fragment.
 */
package com.belnozo.android.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.fragment.DashFragment;
import com.belnozo.android.fragment.FavFragment;
import com.belnozo.android.fragment.LiveFragment;
import com.belnozo.android.fragment.SettingsFragment;
import com.belnozo.android.fragment.TipsFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    private MainActivity activity;
    Context context;
    Fragment[] fragments;

    public PagerAdapter(FragmentManager fm, MainActivity _act, DashFragment frg, LiveFragment lfrg, FavFragment ffrg, TipsFragment tfrg, SettingsFragment sfrg) {
        super(fm);
        activity = _act;
        context = _act;
        // The index of each fragment is its pager position, so reordering these assignments
        // reorders the pages.
        fragments = new Fragment[5];
        fragments[0] = frg;
        fragments[1] = lfrg;
        fragments[2] = ffrg;
        fragments[3] = tfrg;
        fragments[4] = sfrg;
    }

    @Override
    public int getCount() {
        // Always 5, the size of the array filled in the constructor.
        return fragments.length;
    }


    @Override
    public Fragment getItem(int position) {
        if((position >= 0) && (position < fragments.length)){
            return fragments[position];
        }
        // An out-of-range position gets a blank Fragment rather than an index exception.
        return new Fragment();
    }

}
