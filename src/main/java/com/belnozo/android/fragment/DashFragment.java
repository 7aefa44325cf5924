/*
 * Shows the dashboard's fixture groups in an expandable list, and shows a no-games panel instead
 * when the adapter has no groups. The host calls showProgress before data arrives and then
 * updateFixtures. The first updateFixtures call builds the adapter; later calls only replace its
 * data, and each call closes the progress dialog. filter, updateFixtures and expandAll return
 * early once onDestroyView has nulled the list, and filter and updateFixtures lock on the list
 * view object itself. Tapping a child opens the detail screen with the child's row id as the
 * fixture id.
 */
package com.belnozo.android.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnozo.android.R;
import com.belnozo.android.activity.DetailActivity;
import com.belnozo.android.adapter.FixtureListAdapter;
import com.belnozo.android.model.Fixture;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class DashFragment extends Fragment {

    private ExpandableListView dashFixtureList = null;
    private FixtureListAdapter mAdapter = null;

    private int liveCnt = 0;
    private int totalCnt = 0;

    private ProgressDialog progressDialog = null;
    private TextView page_alert = null;
    private LinearLayout dashboardNoGames = null;
    private GifImageView dashboardBackImage = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        dashboardNoGames = (LinearLayout) view.findViewById(R.id.dashbardNoGames);

        dashFixtureList = (ExpandableListView) view.findViewById(R.id.dashFixtureList);
        // The adapter's row id is narrowed to int and sent as the fixture_id extra; returning
        // false reports the click as unhandled.
        dashFixtureList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            Intent i = new Intent(getActivity(), DetailActivity.class);
            i.putExtra("fixture_id", (int) id);
            startActivity(i);
            return false;
        });

        dashboardBackImage = (GifImageView) view.findViewById(R.id.dashboard_back_image);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulling the list turns later host calls into no-ops, and nulling the adapter makes the
        // next updateFixtures build a fresh one for the new view.
        dashFixtureList = null;
        mAdapter = null;
        totalCnt = 0;
        liveCnt = 0;
        hideProgress();
        super.onDestroyView();
    }

    public void filter(double[][] points) {
        if (dashFixtureList == null)
            return;
        // updateFixtures locks the same object, so filtering and data replacement do not
        // interleave.
        synchronized (dashFixtureList) {
            if (mAdapter != null) {
                mAdapter.filter(points);
                // update visibility
                updateView(mAdapter.getGroupCount(),false);
            }
        }
    }

    /**
     * Exactly one of the list and the no-games panel is visible: zero groups shows the panel, and
     * any other count shows the list.
     */
    private void updateView(int groupsCnt, boolean racetogoal) {
        if (groupsCnt == 0) {
            // no games
            dashFixtureList.setVisibility(View.GONE);
            dashboardNoGames.setVisibility(View.VISIBLE);
        } else {
            dashFixtureList.setVisibility(View.VISIBLE);
            dashboardNoGames.setVisibility(View.GONE);
        }
    }

    public boolean updateFixtures(List<Fixture> fixtures, boolean raceToGoal, double[][] points) {
        // check fragment view is destroyed
        if (dashFixtureList == null)
            return false;
        synchronized (dashFixtureList) {
            // The first call creates the adapter from the fixtures alone, so raceToGoal and points
            // take effect only on later calls through setData.
            if (mAdapter == null) {
                mAdapter = new FixtureListAdapter(getActivity(), fixtures, true);
                dashFixtureList.setAdapter(mAdapter);
            } else {
                mAdapter.setData(fixtures,raceToGoal,points);
            }

            // set counts
            liveCnt = mAdapter.getLiveCnt();
            totalCnt = mAdapter.getTotalCnt();
            // The dialog is dismissed only once the adapter holds data.
            hideProgress();
        }
        updateView(mAdapter.getGroupCount(),false);
        return true;
    }

    /**
     * The count is read fresh from the adapter on each call and cached in liveCnt; with no adapter
     * yet the result is "0".
     */
    public String getLiveCnt() {
        if(mAdapter != null)
            liveCnt = mAdapter.getLiveCnt();
        else
            liveCnt = 0;

        return String.valueOf(liveCnt);
    }

    public String getTotalCnt() {
        if(mAdapter != null)
            totalCnt = mAdapter.getTotalCnt();
        else
            totalCnt = 0;

        return String.valueOf(totalCnt);
    }

    /**
     * Acts as a toggle. The first loop expands every collapsed group, and the second loop
     * collapses all groups only if none needed expanding. Example: with three groups and one
     * collapsed, a call expands that one, and the next call collapses all three.
     */
    public void expandAll() {
        if (dashFixtureList == null || mAdapter == null)
            return;

        // check are all groups expanded
        boolean allExpanded = true;
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            if (!dashFixtureList.isGroupExpanded(i)) {
                dashFixtureList.expandGroup(i);
                allExpanded = false;
            }
        }
        // collapse all if all were already expanded
        if (allExpanded) {
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                dashFixtureList.collapseGroup(i);
            }
        }
    }

    public void showProgress() {
        try {
            // The dialog is shown only before the first load, because an adapter exists once
            // updateFixtures has run. Any exception while building or showing it is printed and
            // swallowed.
            if (mAdapter == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setTitle(getResources().getText(R.string.fixture_loading));
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        if(progressDialog != null) {
            // Nulling the field after dismissing turns repeat calls into no-ops.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * enable must not be null, since it is unboxed, and the view must exist, because the image
     * field is used without a check.
     */
    public void  advSearchEnabled(Boolean enable){
        if (enable){
            dashboardBackImage.setImageResource(R.drawable.adv_bg_information);
        }else  {
            dashboardBackImage.setImageResource(R.drawable.loading1);
        }
    }
}
