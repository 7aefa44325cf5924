/*
 * Shows tips for the category chosen in a tab bar, fetching them through ApiHelper when the view
 * is created and whenever a different tab is selected. refreshTips records the selected tab
 * position, and the asynchronous callback drops its result if the view has been destroyed or the
 * selection has moved on, so a slow response cannot overwrite a newer tab's list. A result builds
 * a fresh TipsListAdapter and switches between the list and the empty-state layout; a failure
 * shows the empty state.
 */
package com.belnozo.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.belnozo.android.R;
import com.belnozo.android.adapter.TipsListAdapter;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.model.Tips;

import java.util.ArrayList;
import java.util.List;

public class TipsFragment extends Fragment {
    private ListView tipsList;
    private TipsListAdapter mAdapter;
    /**
     * Set to null in onDestroyView; the callbacks treat null as a destroyed view and return
     * without touching any views.
     */
    private TabLayout tipsTabs = null;
    private LinearLayout noTips = null;

    public TipsFragment() {}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips, container, false);
        tipsList = view.findViewById(R.id.tipsList);
        tipsTabs = view.findViewById(R.id.tipsTabs);
        // Only selecting a different tab reloads; reselecting the current tab leaves the list as
        // it is.
        tipsTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshTips();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        noTips = view.findViewById(R.id.noTips);
        // The first load runs after noTips is found, because the callback writes to it.
        refreshTips();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that responses still pending see null and skip their UI updates.
        tipsTabs = null;
        super.onDestroyView();
    }

    private void refreshTips() {
        // Kept final so the callback can compare it with the selection at the time the reply
        // arrives.
        final int position = tipsTabs.getSelectedTabPosition();
        ApiHelper.getInstance().refreshTips(position, new ApiHelper.TipsListener() {
            @Override
            public void onSuccess(List<Tips> tipsList) {
                // The view may already be destroyed, or another tab selected, when the response arrives
                if(tipsTabs == null || tipsTabs.getSelectedTabPosition() != position) return;
                synchronized (TipsFragment.this.tipsList) {
                    mAdapter = new TipsListAdapter(getActivity(), R.layout.list_tips, tipsList);
                    TipsFragment.this.tipsList.setAdapter(mAdapter);
                    TipsFragment.this.tipsList.notify();
                    // Zero tips shows noTips and hides the list; one or more shows the list and
                    // hides noTips.
                    if(tipsList.size() == 0) {
                        noTips.setVisibility(View.VISIBLE);
                        TipsFragment.this.tipsList.setVisibility(View.GONE);
                    }
                    else {
                        noTips.setVisibility(View.GONE);
                        TipsFragment.this.tipsList.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure() {
                if(tipsTabs == null || tipsTabs.getSelectedTabPosition() != position) return;
                synchronized (TipsFragment.this.tipsList) {
                    // A failure gets an empty adapter and the empty-state view, the same screen as
                    // a successful empty response.
                    mAdapter = new TipsListAdapter(getActivity(), R.layout.list_tips, new ArrayList<>());
                    TipsFragment.this.tipsList.setAdapter(mAdapter);
                    TipsFragment.this.tipsList.notify();
                    noTips.setVisibility(View.VISIBLE);
                    TipsFragment.this.tipsList.setVisibility(View.GONE);
                }
            }
        });
    }

}
