/*
 * Shows the fixtures stored in the local database as favorites, in a list that stays expanded and
 * whose group headers ignore taps. update reads every stored row and parses its raw JSON into a
 * Fixture marked as favorite. It hands the list to a single adapter, which is created on the first
 * call and refilled afterwards. onCreateView runs update once; later calls return early after
 * onDestroyView clears the list.
 */
package com.belnozo.android.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belnozo.android.R;
import com.belnozo.android.activity.DetailActivity;
import com.belnozo.android.adapter.FixtureListAdapter;
import com.belnozo.android.custom.DB;
import com.belnozo.android.model.Fixture;

import java.util.ArrayList;
import java.util.List;

public class FavFragment extends Fragment {

	private ExpandableListView favFixtureList = null;
	private FixtureListAdapter mAdapter = null;
	private LinearLayout favNoGames = null;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_favorite, container, false);

		favFixtureList = view.findViewById(R.id.favFixtureList);

		// disable expand/hide on click
		favFixtureList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

		// navigate to detail activity
		favFixtureList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
			Intent i = new Intent(getActivity(), DetailActivity.class);
			i.putExtra("fixture_id", (int) id);
			startActivity(i);
			return false;
		});

		favNoGames = view.findViewById(R.id.favNoGames);
		update();
		return view;
	}

	@Override
	public void onDestroyView() {
		favFixtureList = null;
		mAdapter = null;
		super.onDestroyView();
	}

	public void update() {
		if (favFixtureList == null)
			return;

		synchronized (favFixtureList) {
			Cursor c = DB.getInstance(getContext()).selectRecords();
			List<Fixture> fixtures = new ArrayList<>();
			// cursor may be null
			if (c != null) {
				while (c.moveToNext()) {
					String fixtureStringRaw = c.getString(c.getColumnIndexOrThrow("raw"));
					// Dates in the stored JSON must match the pattern yyyy-MM-dd HH:mm:ss to
					// parse.
					Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
					Fixture fixture = gson.fromJson(fixtureStringRaw, new TypeToken<Fixture>() {
					}.getType());
					// Every row comes from the favorites store, so each fixture is marked as a
					// favorite whatever its JSON held.
					fixture.isFav = true;
					fixtures.add(fixture);
				}
				c.close();
			}

			if (mAdapter == null) {
				mAdapter = new FixtureListAdapter(getActivity(), fixtures,false);
				favFixtureList.setAdapter(mAdapter);
			} else {
				// Refills pass race-to-goal off and a points table of zeros.
				mAdapter.setData(fixtures,false, new double[][] {{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0},{0.0, 0.0}});
			}

			// Every group is expanded again after each refresh; since header taps are consumed,
			// this is what keeps every fixture visible.
			for (int i = 0; i < mAdapter.getGroupCount(); i++) {
				favFixtureList.expandGroup(i);
			}
			// With no groups, the no-games panel replaces the list.
			if (mAdapter.getGroupCount() == 0) {
				favNoGames.setVisibility(View.VISIBLE);
				favFixtureList.setVisibility(View.GONE);
			} else {
				favNoGames.setVisibility(View.GONE);
				favFixtureList.setVisibility(View.VISIBLE);
			}
		}
	}
}
