package com.belnozo.android.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.belnozo.android.R;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.model.Fixture;

/**
 * Single click handler for the whole detail screen, dispatched by view id. Tab branches restyle
 * one group, store the choice in a selection field, and refresh either the pre-live or the live
 * odds. Bookmaker branches open a URL, and the league-name branch opens league stats.
 */
public class DetailActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Starts as an empty Fixture rather than null, so the league-name branch can read its fields
     * without a null check. Those fields hold whatever the Fixture constructor leaves until real
     * data is put in.
     */
    private Fixture fixture = new Fixture();

    private ImageView imageViewPredictionSwitchButton1x2;
    private ImageView imageViewPredictionSwitchButtonGoal;
    private ImageView imageViewPredictionSwitchButtonCorner;
    private ImageView imageViewPredictionSwitchButtonBtts;

    /**
     * Market codes shared by both tab groups: oddsSelectedMarket and oddsLiveSelectedMarket both
     * take these values, so one code means the same market in the pre-live and the live odds.
     */
    final static Integer MARKET_1X2 = 0;
    final static Integer MARKET_GOALS = 1;
    final static Integer MARKET_BTTS = 2;
    final static Integer MARKET_CORNER = 3;



    /**
     * Half codes. The pre-live HT and FT branches assign the literals 0 and 1, which equal these
     * constants, while the live branches use the constants themselves.
     */
    final static Integer SELECTED_HALF_HT = 0;
    final static Integer SELECTED_HALF_FT = 1;

    /**
     * Codes stored in predictionSelectedRegion when one of the four prediction switch buttons is
     * tapped.
     */
    final static Integer PREDICTION_REGION_1x2 = 0;
    final static Integer PREDICTION_REGION_GOAL = 1;
    final static Integer PREDICTION_REGION_BTTS = 2;
    final static Integer PREDICTION_REGION_CORNER = 3;

    private TextView labelOddsHt;
    private TextView labelOddsFt;
    private TextView labelOddsTitle1x2;
    private TextView labelOddsTitleCorner;
    private TextView labelOddsTitleGoals;
    private TextView labelOddsTitleBtts;

    private LinearLayout predictionRegion1x2;
    private LinearLayout predictionRegionGoal;
    private LinearLayout predictionRegionCorner;
    private LinearLayout predictionRegionBtts;
    private TextView labelOddsLiveHt;
    private TextView labelOddsLiveFt;
    private TextView labelOddsLiveTitle1x2;
    private TextView labelOddsLiveTitleCorner;
    private TextView labelOddsLiveTitleGoals;
    private TextView labelOddsLiveTitleBtts;



    /**
     * These selections are boxed and have no initial value here, so each stays null until
     * something assigns it. Unboxing a null one throws NullPointerException, and comparing two of
     * them needs equals(), not ==.
     */
    private Integer oddsSelectedMarket;
    private Integer oddsSelectedHalf;
    private Integer oddsLiveSelectedMarket;
    private Integer oddsLiveSelectedHalf;
    private Integer predictionSelectedRegion;

    @Override
    public void onClick(View v) {
        // The two pre-live half labels act as a pair. Both are restyled on every tap because each
        // label keeps its last background and typeface. Leaving one untouched would let both look
        // selected.
        if (v.getId() == R.id.label_odds_ht) {
            labelOddsHt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelected));
            labelOddsHt.setTypeface(null, Typeface.BOLD);
            labelOddsFt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsFt.setTypeface(null, Typeface.NORMAL);
            // Stored before updateOddsPreLive runs, so the refresh reads the half just chosen.
            oddsSelectedHalf = 0;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_odds_ft) {
            labelOddsHt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsHt.setTypeface(null, Typeface.NORMAL);
            labelOddsFt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelected));
            labelOddsFt.setTypeface(null, Typeface.BOLD);
            oddsSelectedHalf = 1;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_1x2) {
            // Market tabs: the tapped one becomes bold white text on the selected colour, and all
            // three others are reset in every branch. That way exactly one tab looks selected
            // whatever was chosen before.
            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitle1x2.setTypeface(null, Typeface.BOLD);

            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleBtts.setTypeface(null, Typeface.NORMAL);

            // Assigned before the refresh so updateOddsPreLive shows this market.
            oddsSelectedMarket = MARKET_1X2;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_goals) {
            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitleGoals.setTypeface(null, Typeface.BOLD);
            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsSelectedMarket = MARKET_GOALS;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_corner) {
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitleCorner.setTypeface(null, Typeface.BOLD);
            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsSelectedMarket = MARKET_CORNER;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_btts) {
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitleBtts.setTypeface(null, Typeface.BOLD);

            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleCorner.setTypeface(null, Typeface.NORMAL);
            oddsSelectedMarket = MARKET_BTTS;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.prediction_switch_button_1x2) {
            // Exactly one of the four prediction regions is visible at a time. GONE also removes
            // the other regions from layout, so they take no space.
            predictionRegion1x2.setVisibility(View.VISIBLE);
            predictionRegionGoal.setVisibility(View.GONE);
            predictionRegionBtts.setVisibility(View.GONE);
            predictionRegionCorner.setVisibility(View.GONE);

            // A background resource of 0 clears the background. The switch-button drawable
            // therefore stays only on the tapped button.
            imageViewPredictionSwitchButton1x2.setBackgroundResource(R.drawable.prediction_switch_button);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(0);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(0);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(0);

            predictionSelectedRegion = PREDICTION_REGION_1x2;
        }
        else if (v.getId() == R.id.prediction_switch_button_goal) {
            predictionRegion1x2.setVisibility(View.GONE);
            predictionRegionGoal.setVisibility(View.VISIBLE);
            predictionRegionBtts.setVisibility(View.GONE);
            predictionRegionCorner.setVisibility(View.GONE);

            imageViewPredictionSwitchButton1x2.setBackgroundResource(0);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(R.drawable.prediction_switch_button);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(0);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(0);

            predictionSelectedRegion = PREDICTION_REGION_GOAL;
        }
        else if (v.getId() == R.id.prediction_switch_button_corner) {
            predictionRegion1x2.setVisibility(View.GONE);
            predictionRegionGoal.setVisibility(View.GONE);
            predictionRegionBtts.setVisibility(View.GONE);
            predictionRegionCorner.setVisibility(View.VISIBLE);

            imageViewPredictionSwitchButton1x2.setBackgroundResource(0);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(0);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(R.drawable.prediction_switch_button);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(0);

            predictionSelectedRegion = PREDICTION_REGION_BTTS;
        }
        else if (v.getId() == R.id.prediction_switch_button_btts) {
            predictionRegion1x2.setVisibility(View.GONE);
            predictionRegionGoal.setVisibility(View.GONE);
            predictionRegionBtts.setVisibility(View.VISIBLE);
            predictionRegionCorner.setVisibility(View.GONE);

            imageViewPredictionSwitchButton1x2.setBackgroundResource(0);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(0);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(0);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(R.drawable.prediction_switch_button);

            predictionSelectedRegion = PREDICTION_REGION_CORNER;
        }
        else if (v.getId() == R.id.label_odds_live_ht) {
            // Live half labels use the Live colour variants. They also write to
            // oddsLiveSelectedHalf, so the live and pre-live selections change independently.
            labelOddsLiveHt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelectedLive));
            labelOddsLiveHt.setTypeface(null, Typeface.BOLD);
            labelOddsLiveFt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveFt.setTypeface(null, Typeface.NORMAL);
            // Stored before updateOddsLive so the live refresh reads the new half.
            oddsLiveSelectedHalf = SELECTED_HALF_HT;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_odds_live_ft) {
            labelOddsLiveHt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveHt.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveFt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelectedLive));
            labelOddsLiveFt.setTypeface(null, Typeface.BOLD);
            oddsLiveSelectedHalf = SELECTED_HALF_FT;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_1x2) {
            // Live market tabs: the selected one uses the Live colour. The deselected ones use the
            // same oddsLabelDeselected and colorLabel colours as the pre-live tabs.
            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.BOLD);

            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.NORMAL);

            // Assigned before updateOddsLive so the live refresh shows this market.
            oddsLiveSelectedMarket = MARKET_1X2;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_goals) {
            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.BOLD);
            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsLiveSelectedMarket = MARKET_GOALS;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_corner) {
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.BOLD);
            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsLiveSelectedMarket = MARKET_CORNER;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_btts) {
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.BOLD);

            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.NORMAL);
            oddsLiveSelectedMarket = MARKET_BTTS;
            updateOddsLive();
        }
        else if (v.getId() == R.id.bookmakerIcon_1x2 ||
                v.getId() == R.id.bookmakerIcon_goals ||
                v.getId() == R.id.bookmakerIcon_btts ||
                v.getId() == R.id.bookmakerIcon_corner ||
                v.getId() == R.id.live_odd_button_1xbet ||
                v.getId() == R.id.value_odd_1x2_1 ||
                v.getId() == R.id.value_odd_1x2_x ||
                v.getId() == R.id.value_odd_1x2_2 ||
                v.getId() == R.id.value_odd_1x2_1x ||
                v.getId() == R.id.value_odd_1x2_12 ||
                v.getId() == R.id.value_odd_1x2_x2 ||
                v.getId() == R.id.value_odd_goals_over05 ||
                v.getId() == R.id.value_odd_goals_under05 ||
                v.getId() == R.id.value_odd_goals_over15 ||
                v.getId() == R.id.value_odd_goals_under15 ||
                v.getId() == R.id.value_odd_goals_over25 ||
                v.getId() == R.id.value_odd_goals_under25 ||
                v.getId() == R.id.value_odd_btts_yes ||
                v.getId() == R.id.value_odd_btts_no ||
                v.getId() == R.id.value_odd_corner_over_1st ||
                v.getId() == R.id.value_odd_corner_under_1st ||
                v.getId() == R.id.value_odd_corner_over_2nd ||
                v.getId() == R.id.value_odd_corner_under_2nd ||
                v.getId() == R.id.value_odd_corner_over_3rd ||
                v.getId() == R.id.value_odd_corner_under_3rd) {
            // Every bookmaker icon, live odds button and odds value in this group opens the same
            // link. ACTION_VIEW lets the system pick an app for the URI, and if no app can handle
            // it, startActivity throws ActivityNotFoundException.
            Uri uri = Uri.parse(GlobalHelper.getInstance().BOOKMAKER_1XBET_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else if (v.getId() == R.id.bookmakerIcon_1x2_22bet ||
                v.getId() == R.id.bookmakerIcon_goals_22bet ||
                v.getId() == R.id.bookmakerIcon_btts_22bet ||
                v.getId() == R.id.bookmakerIcon_corner_22bet ||
                v.getId() == R.id.live_odd_button_22bet ||
                v.getId() == R.id.value_odd_1x2_1_22bet ||
                v.getId() == R.id.value_odd_1x2_x_22bet ||
                v.getId() == R.id.value_odd_1x2_2_22bet ||
                v.getId() == R.id.value_odd_1x2_1x_22bet ||
                v.getId() == R.id.value_odd_1x2_12_22bet ||
                v.getId() == R.id.value_odd_1x2_x2_22bet ||
                v.getId() == R.id.value_odd_goals_over05_22bet ||
                v.getId() == R.id.value_odd_goals_under05_22bet ||
                v.getId() == R.id.value_odd_goals_over15_22bet ||
                v.getId() == R.id.value_odd_goals_under15_22bet ||
                v.getId() == R.id.value_odd_goals_over25_22bet ||
                v.getId() == R.id.value_odd_goals_under25_22bet ||
                v.getId() == R.id.value_odd_btts_yes_22bet ||
                v.getId() == R.id.value_odd_btts_no_22bet ||
                v.getId() == R.id.value_odd_corner_over_1st_22bet ||
                v.getId() == R.id.value_odd_corner_under_1st_22bet ||
                v.getId() == R.id.value_odd_corner_over_2nd_22bet ||
                v.getId() == R.id.value_odd_corner_under_2nd_22bet ||
                v.getId() == R.id.value_odd_corner_over_3rd_22bet ||
                v.getId() == R.id.value_odd_corner_under_3rd_22bet) {
            // Same routing as the group above, but every view id here carries the _22bet suffix
            // and opens the BOOKMAKER_22BET_URL link instead.
            Uri uri = Uri.parse(GlobalHelper.getInstance().BOOKMAKER_22BET_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else if (v.getId() == R.id.bookmakerIcon_1x2_bet365 ||
                v.getId() == R.id.bookmakerIcon_goals_bet365 ||
                v.getId() == R.id.bookmakerIcon_btts_bet365 ||
                v.getId() == R.id.bookmakerIcon_corner_bet365 ||
                v.getId() == R.id.live_odd_button_bet365 ||
                v.getId() == R.id.value_odd_1x2_1_bet365 ||
                v.getId() == R.id.value_odd_1x2_x_bet365 ||
                v.getId() == R.id.value_odd_1x2_2_bet365 ||
                v.getId() == R.id.value_odd_1x2_1x_bet365 ||
                v.getId() == R.id.value_odd_1x2_12_bet365 ||
                v.getId() == R.id.value_odd_1x2_x2_bet365 ||
                v.getId() == R.id.value_odd_goals_over05_bet365 ||
                v.getId() == R.id.value_odd_goals_under05_bet365 ||
                v.getId() == R.id.value_odd_goals_over15_bet365 ||
                v.getId() == R.id.value_odd_goals_under15_bet365 ||
                v.getId() == R.id.value_odd_goals_over25_bet365 ||
                v.getId() == R.id.value_odd_goals_under25_bet365 ||
                v.getId() == R.id.value_odd_btts_yes_bet365 ||
                v.getId() == R.id.value_odd_btts_no_bet365 ||
                v.getId() == R.id.value_odd_corner_over_1st_bet365 ||
                v.getId() == R.id.value_odd_corner_under_1st_bet365 ||
                v.getId() == R.id.value_odd_corner_over_2nd_bet365 ||
                v.getId() == R.id.value_odd_corner_under_2nd_bet365 ||
                v.getId() == R.id.value_odd_corner_over_3rd_bet365 ||
                v.getId() == R.id.value_odd_corner_under_3rd_bet365) {
            // Same routing again for the ids with the _bet365 suffix, opening the
            // BOOKMAKER_365BET_URL link.
            Uri uri = Uri.parse(GlobalHelper.getInstance().BOOKMAKER_365BET_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else if (v.getId() == R.id.detail_leaguename) {
            // Hands five fixture fields to LeagueStatsNewActivity as extras. The key strings must
            // match the ones that activity reads, or it receives no value for them.
            Intent intent = new Intent(DetailActivity.this, LeagueStatsNewActivity.class);
            intent.putExtra("league_id", fixture.league_id);
            intent.putExtra("season_id", fixture.season_id);
            intent.putExtra("country_id", fixture.country_id);
            intent.putExtra("country_name", fixture.country_name);
            intent.putExtra("league_name", fixture.league_name);
            startActivity(intent);
        }
    }
}
