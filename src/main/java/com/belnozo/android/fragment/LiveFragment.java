/*
 * Shows live fixtures and live alerts on one screen, switched by a tab bar. Tab 0 shows the
 * fixture list or a no-games panel, and tab 1 shows alerts fetched through ApiHelper or a
 * no-alerts panel. The host pushes fixtures through updateFixtures and adjusts them with filter
 * and raceToGoal. Each builds or changes a single adapter under a lock on the list view, then
 * calls updateView, which changes visibility only while tab 0 is selected. Those fixture calls are
 * ignored after onDestroyView nulls the list.
 */
package com.belnozo.android.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.belnozo.android.R;
import com.belnozo.android.activity.DetailActivity;
import com.belnozo.android.adapter.AlertListsAdapter;
import com.belnozo.android.adapter.FixtureListAdapter;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.model.Fixture;
import com.belnozo.android.model.LiveAlert;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends Fragment {

	public TabLayout liveTabs = null;
	private ExpandableListView liveFixtureList = null;
	private FixtureListAdapter mAdapter = null;
	private LinearLayout liveNoAlert = null;
	private LinearLayout liveNoGames = null;
	private ListView liveAlertList = null;
	private TextView liveNoGamesText = null;

	private TextView live_page_alert = null;
	private ProgressDialog progressDialog = null;
	private ImageView imageViewNoGames = null;

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_live, container, false);
		imageViewNoGames = view.findViewById(R.id.imageview_no_livegames);
		live_page_alert = view.findViewById(R.id.live_page_alert);
		live_page_alert.setVisibility(View.GONE);
		liveTabs = view.findViewById(R.id.liveTabs);


		// Tab 0 gets its custom layout first, because withLiveGames and withoutLiveGames look up
		// the indicator inside it.
		liveTabs.getTabAt(0).setCustomView(R.layout.custom_live_tab);

		liveFixtureList = view.findViewById(R.id.liveFixtureList);
		// Header taps are consumed, so groups stay expanded as updateView leaves them.
		liveFixtureList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
		liveFixtureList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
			Intent i = new Intent(getActivity(), DetailActivity.class);
			i.putExtra("fixture_id", (int) id);
			startActivity(i);
			return false;
		});

		liveAlertList = view.findViewById(R.id.liveAlertList);
		liveNoAlert = view.findViewById(R.id.liveNoAlert);
		liveNoGames = view.findViewById(R.id.liveNoGames);
		liveNoGamesText = view.findViewById(R.id.liveNoGamesText);

		liveTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// On tab 0 the list shows unless an adapter exists with zero groups, in which case
				// the no-games panel shows. Before the first update the list stays visible but
				// empty.
				if (tab.getPosition() == 0) {
					liveFixtureList.setVisibility(View.VISIBLE);
					liveNoAlert.setVisibility(View.GONE);
					liveAlertList.setVisibility(View.GONE);
					if (mAdapter != null && mAdapter.getGroupCount() == 0) {
						liveFixtureList.setVisibility(View.GONE);
						liveNoGames.setVisibility(View.VISIBLE);
					}
				} else {
					// Tab 1 hides the fixture views and the banner, and it fetches alerts again
					// each time it is selected.
					live_page_alert.setVisibility(View.GONE);
					liveFixtureList.setVisibility(View.GONE);
					liveNoGames.setVisibility(View.GONE);
					liveAlertList.setVisibility(View.VISIBLE);
					refreshAlerts();
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		// Selecting tab 0 at creation makes the screen open on fixtures.
		liveTabs.getTabAt(0).select();

		return view;
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		liveTabs = null;
		liveFixtureList = null;
		mAdapter = null;
		liveAlertList = null;
		hideProgress();
		super.onDestroyView();
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void withLiveGames() {
		if (liveTabs != null) {
			View tabView = liveTabs.getTabAt(0).getCustomView();
			View viewById = tabView.findViewById(R.id.live_game_gif);
			// Alpha 1 shows the indicator; withoutLiveGames sets alpha 0, which hides it but keeps
			// its space in the tab.
			viewById.setAlpha((float) 1.0);
		}
	}

	public void withoutLiveGames() {
		if(liveTabs != null)
			liveTabs.getTabAt(0).getCustomView().findViewById(R.id.live_game_gif).setAlpha(0);
	}

	public boolean updateFixtures(List<Fixture> fixtures, boolean raceToGoal, double[][] points) {
		if (liveFixtureList == null)
			return false;

		synchronized (liveFixtureList) {
			// Any fixture in the list shows the indicator, and an empty list hides it.
			if (fixtures.size() > 0) {
				withLiveGames();
			} else
				withoutLiveGames();

			if (mAdapter == null) {
				mAdapter = new FixtureListAdapter(getActivity(), fixtures,false);
				liveFixtureList.setAdapter(mAdapter);
				// On the first call raceToGoal and points are not applied, and a table of zeros is
				// passed. An empty result therefore shows the plain no-live-game text.
				updateView(mAdapter.getGroupCount(),false,new double[][] {{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0}});

			} else {
				mAdapter.setData(fixtures,raceToGoal,points);
				updateView(mAdapter.getGroupCount(),raceToGoal,points);
			}
			hideProgress();
		}
		return true;
	}

	/**
	 * Results come back through the listener. Both callbacks do nothing once the view is
	 * destroyed, and they change visibility only while tab 1 is still selected, so a late reply
	 * leaves tab 0 alone.
	 */
	public void refreshAlerts() {
		ApiHelper.getInstance().refreshAlerts(new ApiHelper.AlertListener() {
			@Override
			public void onSuccess(List<LiveAlert> alerts) {
				if (liveAlertList != null) {
					synchronized (liveAlertList) {
						liveAlertList.setAdapter(new AlertListsAdapter(getActivity(), R.layout.list_livealert, alerts));
						if (liveTabs.getSelectedTabPosition() == 1) {
							// An empty alert list shows the no-alerts panel in place of the list.
							if (alerts.isEmpty()) {
								liveAlertList.setVisibility(View.GONE);
								liveNoAlert.setVisibility(View.VISIBLE);
							} else {
								liveAlertList.setVisibility(View.VISIBLE);
								liveNoAlert.setVisibility(View.GONE);
							}
						}
					}
				}
			}

			@Override
			public void onFailure() {
				if (liveAlertList != null) {
					synchronized (liveAlertList) {
						// On failure an empty adapter replaces the earlier alerts, so old ones are
						// no longer shown.
						liveAlertList.setAdapter(
							new AlertListsAdapter(getActivity(), R.layout.list_livealert, new ArrayList<LiveAlert>())
						);
						if (liveTabs.getSelectedTabPosition() == 1) {
							liveAlertList.setVisibility(View.GONE);
							liveNoAlert.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		});
	}

	/**
	 * Enabling shows the race banner and the race background on the empty panel. Disabling
	 * restores the live background and hides the banner. The adapter then applies the mode.
	 * updateView gets a points table of zeros, so an empty result reads as no race-to-goal games
	 * when enabled and no live games otherwise.
	 */
	public void raceToGoal(boolean enabled) {
		if (liveFixtureList == null)
			return;
		synchronized (liveFixtureList) {
			if (mAdapter != null) {
				if (enabled) {
						live_page_alert.setVisibility(View.VISIBLE);
						live_page_alert.setText(getString(R.string.live_racetogoal_alert));
						imageViewNoGames.setImageResource(R.drawable.race_bg_information);
				} else {
					imageViewNoGames.setImageResource(R.drawable.live_bg_information);
					live_page_alert.setVisibility(View.GONE);
				}

				mAdapter.raceToGoal(enabled);
				// update visibility
				updateView(mAdapter.getGroupCount(),enabled,new double[][] {{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0}});
			}
		}
	}


	public void filter(double[][] points) {
		if (liveFixtureList == null)
			return;
		synchronized (liveFixtureList) {
			if (mAdapter != null) {
				// Only the first value of rows 0 to 5 decides whether the advanced-search banner
				// shows. Example: points[3][0] = 2.0 turns it on, and a table of zeros hides it.
				if (points[0][0] != 0.0 ||
						points[1][0] != 0.0 ||
						points[2][0] != 0.0 ||
						points[3][0] != 0.0 ||
						points[4][0] != 0.0 ||
						points[5][0] != 0.0){
					live_page_alert.setVisibility(View.VISIBLE);
					live_page_alert.setText(getString(R.string.live_advsearch_alert));
					imageViewNoGames.setImageResource(R.drawable.live_bg_information);
				} else
					live_page_alert.setVisibility(View.GONE);

				mAdapter.filter(points);

				// update visibility
				updateView(mAdapter.getGroupCount(),false,points);
			}
		}
	}



	/**
	 * Returns at once unless tab 0 is selected, so the alert tab's views are not disturbed. For an
	 * empty result the message is chosen in this order: race-to-goal, then advanced search if any
	 * points[0..5][0] is non-zero, then no live games.
	 */
	private void updateView (int groupsCnt, boolean raceToGoal, double[][]points) {
		if (liveTabs.getSelectedTabPosition() != 0)
			return;
		if (groupsCnt == 0) {
			// no live games
			liveFixtureList.setVisibility(View.GONE);
			liveNoGames.setVisibility(View.VISIBLE);
			if (raceToGoal)
				liveNoGamesText.setText(R.string.no_race_to_goal);
			else {
				if (points[0][0] != 0.0 ||
						points[1][0] != 0.0 ||
						points[2][0] != 0.0 ||
						points[3][0] != 0.0 ||
						points[4][0] != 0.0 ||
						points[5][0] != 0.0){
					liveNoGamesText.setText(R.string.no_adv_search);}
				else
					liveNoGamesText.setText(R.string.no_live_game);
			}

		} else {
			// live games available, expand live groups
			liveFixtureList.setVisibility(View.VISIBLE);
			liveNoGames.setVisibility(View.GONE);
			// Every group is expanded after each change, because header taps are consumed and
			// could not open them.
			if (mAdapter != null) {
				for (int i = 0; i < mAdapter.getGroupCount(); i++) {
					liveFixtureList.expandGroup(i);
				}
			}
		}
	}


	public void showProgress() {
		try {
			// The dialog is shown only before the first load, while no adapter exists. Any
			// exception while building or showing it is printed and swallowed.
			if (mAdapter == null) {
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setCanceledOnTouchOutside(false);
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
			progressDialog.dismiss();
			// Nulling the field after dismissing turns repeat calls, such as the one in
			// onDestroyView, into no-ops.
			progressDialog = null;
		}
	}
}
