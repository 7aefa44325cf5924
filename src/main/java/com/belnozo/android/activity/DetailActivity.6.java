package com.belnozo.android.activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.model.Fixture;
import java.util.ArrayList;

/**
 * Screen for one fixture. It shows the live odds tables for four markets in two halves, and the
 * team names in the HT and FT prediction rows.
 */
public class DetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The market values double as indices into the "half_odd" and "full_odd" group lists, so their
     * order must match the order of the groups in the feed.
     */
    static final Integer MARKET_1X2 = 0;
    static final Integer MARKET_GOALS = 1;
    static final Integer MARKET_BTTS = 2;
    static final Integer MARKET_CORNER = 3;
    /**
     * The half selectors reuse the values 0 and 1. They are compared only with
     * oddsLiveSelectedHalf and never with the selected market.
     */
    static final Integer SELECTED_HALF_HT = MARKET_1X2;
    static final Integer SELECTED_HALF_FT = MARKET_GOALS;
    private TextView labelOddLive1x2_1;
    private TextView labelOddLive1x2_12;
    private TextView labelOddLive1x2_1X;
    private TextView labelOddLive1x2_2;
    private TextView labelOddLive1x2_X;
    private TextView labelOddLive1x2_X2;
    private TextView labelOddLiveBttsNo;
    private TextView labelOddLiveBttsYes;
    private TextView labelOddLiveGoalOver05;
    private TextView labelOddLiveGoalOver15;
    private TextView labelOddLiveGoalOver25;
    private TextView labelOddLiveGoalUnder05;
    private TextView labelOddLiveGoalUnder15;
    private TextView labelOddLiveGoalUnder25;
    private TextView labelOddLiveHeaderCorner1stOver;
    private TextView labelOddLiveHeaderCorner1stUnder;
    private TextView labelOddLiveHeaderCorner2ndOver;
    private TextView labelOddLiveHeaderCorner2ndUnder;
    private TextView labelOddLiveHeaderCorner3rdOver;
    private TextView labelOddLiveHeaderCorner3rdUnder;
    private TextView labelOddLiveValueCorner1stOver;
    private TextView labelOddLiveValueCorner1stUnder;
    private TextView labelOddLiveValueCorner2ndOver;
    private TextView labelOddLiveValueCorner2ndUnder;
    private TextView labelOddLiveValueCorner3rdOver;
    private TextView labelOddLiveValueCorner3rdUnder;
    private TextView labelPredictionHomeTeamFT;
    private TextView labelPredictionHomeTeamHT;
    private TextView labelPredictionVisitorTeamFT;
    private TextView labelPredictionVisitorTeamHT;
    private LinearLayout liveOddsLayout;
    private TableLayout tableLiveOdds1x2;
    private TableLayout tableLiveOddsBtts;
    private TableLayout tableLiveOddsCorner;
    private TableLayout tableLiveOddsGoals;
    /**
     * Starts as an empty Fixture, so isLive and the name getters can be called before real data is
     * assigned.
     */
    private Fixture fixture = new Fixture();
    /**
     * Starts as an empty map, so before odds arrive every lookup yields null and counts as a
     * failure. The keys read are "half_odd" and "full_odd", each expected to hold four groups in
     * MARKET_* order.
     */
    private LinkedTreeMap<String, Object> liveOdds = new LinkedTreeMap<>();
    /**
     * Holds one of the MARKET_* values. While it is null, no market branch matches and no table is
     * switched.
     */
    private Integer oddsLiveSelectedMarket;
    /**
     * Holds SELECTED_HALF_HT or SELECTED_HALF_FT and picks between "half_odd" and "full_odd" in
     * the display pass.
     */
    private Integer oddsLiveSelectedHalf;

    /**
     * Shows or hides the live odds block, then fills the table for the selected market and half.
     * It works in two passes. The first pass probes all eight market/half groups to decide whether
     * anything is worth showing. The second pass reads only the selected group again and writes
     * its labels. "half_odd" feeds the HT rows and "full_odd" feeds the FT rows. Within each list,
     * the group index matches the MARKET_* value: 0 is 1x2, 1 is goals, 2 is BTTS, 3 is corners.
     * It touches views, so it has to run on the Android main thread.
     */
    private void updateOddsLive() {
        // All eight flags start false. Boolean is immutable, so a later assignment to one flag
        // rebinds only that variable and the others stay false. A true flag means that market/half
        // group has no usable price at all.
        Boolean flag_1x2HT = false;
        Boolean flag_1x2FT = flag_1x2HT;
        Boolean flag_goalsHT = flag_1x2HT;
        Boolean flag_goalsFT = flag_1x2HT;
        Boolean flag_bttsHT = flag_1x2HT;
        Boolean flag_bttsFT = flag_1x2HT;
        Boolean flag_cornerHT = flag_1x2HT;
        Boolean flag_cornerFT = flag_1x2HT;

        // Counts the options of the group under test that are zero or could not be read. It is
        // compared against that group's option count: 6, or 2 for BTTS.
        Integer failCounter = 0;

        //check for odds live, collapse header if missing or zero for all.
        Boolean haveLive = fixture.isLive();
        // The zero is a boxed Double so that equals compares Double to Double. Double.equals is
        // exact and tells the two zeros apart: a stored -0.0 does not match, so it is treated as a
        // real price. Only 0.0 counts as missing.
        Double zero = 0.0;
        // The probe runs only while the fixture is live. Otherwise the flags keep their false
        // defaults and the live check below decides visibility.
        if (haveLive) {
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_1x2HT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_1x2HT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                if (oddsValue_1x2HT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_1x2HT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_1x2HT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                if (oddsValue_1x2HT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }

            // A group counts as empty only when all six of its options failed. Each try adds at
            // most one, so the count tops out at 6. A single usable price keeps the group: five
            // zeros and one 185.0 give 5, and the flag stays false.
            if (failCounter == 6) {
                flag_1x2HT = true;
            }
            // The same counter is reused for every group, so it must go back to zero here. Without
            // the reset, three HT 1x2 failures would carry over: an all-empty FT 1x2 group would
            // then total 9 and never equal 6, and the FT group could never be marked empty.
            failCounter = 0;

            // The FT probe mirrors the HT 1x2 probe index for index, but reads "full_odd" instead
            // of "half_odd".
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_1x2FT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_1x2FT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                if (oddsValue_1x2FT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_1x2FT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_1x2FT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                if (oddsValue_1x2FT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_1x2FT = true;
            }
            failCounter = 0;
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_goalHT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_goalHT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_goalHT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_goalHT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_goalHT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_goalHT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_goalsHT = true;
            }
            failCounter = 0;

            try {
                //Goal FT
                Double oddsValue_goalFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_goalFT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_goalFT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_goalFT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_goalFT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_goalFT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_goalFT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_goalsFT = true;
            }
            failCounter = 0;

            // The BTTS probe reads two options only, to match the two labels filled for this
            // market.
            try {
                //BTTS HT
                Double oddsValue_bttsHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_bttsHT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //BTTS HT
                Double oddsValue_bttsHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_bttsHT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            // The threshold 2 must match the number of BTTS options probed above. If it were
            // raised to 6, a group with both prices missing could never be marked empty, and the
            // block would stay visible.
            if (failCounter == 2) {
                flag_bttsHT = true;
            }
            failCounter = 0;

            try {
                //BTTS FT
                Double oddsValue_bttsFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_bttsFT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //BTTS FT
                Double oddsValue_bttsFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_bttsFT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 2) {
                flag_bttsFT = true;
            }
            failCounter = 0;

            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_cornerHT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_cornerHT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_cornerHT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_cornerHT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_cornerHT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_cornerHT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_cornerHT = true;
            }
            failCounter = 0;

            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_cornerFT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_cornerFT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_cornerFT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_cornerFT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_cornerFT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_cornerFT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_cornerFT = true;
            }
            failCounter = 0;
        }

        // The block is hidden only when all eight groups are empty. When the fixture is not live,
        // the probe is skipped and every flag stays false, so this branch is skipped too. The else
        // branch then re-checks isLive to hide the block. When the fixture is live but liveOdds is
        // still the initial empty map, every lookup fails and all eight flags become true, so the
        // block is hidden.
        if (flag_1x2FT && flag_1x2HT && flag_bttsFT && flag_bttsHT && flag_cornerFT && flag_cornerHT && flag_goalsFT && flag_goalsHT) {
            liveOddsLayout.setVisibility(View.GONE);
        } else {
            // isLive is checked again here because the not-live path reaches this else with every
            // flag still false.
            if (fixture.isLive()) {
                liveOddsLayout.setVisibility(View.VISIBLE);

                // The selected market decides which of the four tables is shown. A value outside
                // the four MARKET_* constants leaves table visibility and all labels untouched. A
                // selected half that is neither HT nor FT skips the label writes, but the market's
                // table is still made visible.
                if (oddsLiveSelectedMarket == MARKET_1X2) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2HT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            // Prices arrive scaled by 100 and are shown with two decimals. For
                            // example, 185.0 shows as "1.85" and 250.0 shows as "2.50".
                            // String.format with no Locale uses the device default, so some
                            // locales show "1,85". A zero price is still written, as "0.00". If
                            // the read throws before reaching setText, this label keeps its
                            // previous text, which may come from the other half or an earlier
                            // refresh.
                            labelOddLive1x2_1.setText(String.format("%.2f", (oddsValue_1x2HT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2HT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X.setText(String.format("%.2f", (oddsValue_1x2HT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2HT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_2.setText(String.format("%.2f", (oddsValue_1x2HT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2HT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            // markets[1] of the 1x2 group holds the second row of three options:
                            // data[0] goes to 1X, data[1] to 12, data[2] to X2. markets[0]
                            // supplies 1, X and 2 in that order.
                            labelOddLive1x2_1X.setText(String.format("%.2f", (oddsValue_1x2HT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2HT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_12.setText(String.format("%.2f", (oddsValue_1x2HT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2HT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X2.setText(String.format("%.2f", (oddsValue_1x2HT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }

                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2FT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_1.setText(String.format("%.2f", (oddsValue_1x2FT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2FT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X.setText(String.format("%.2f", (oddsValue_1x2FT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2FT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_2.setText(String.format("%.2f", (oddsValue_1x2FT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2FT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_1X.setText(String.format("%.2f", (oddsValue_1x2FT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2FT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_12.setText(String.format("%.2f", (oddsValue_1x2FT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2FT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X2.setText(String.format("%.2f", (oddsValue_1x2FT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    }
                    // Each market branch shows its own table and hides the other three. Switching
                    // markets therefore always ends with exactly one table visible.
                    tableLiveOdds1x2.setVisibility(View.VISIBLE);
                    tableLiveOddsGoals.setVisibility(View.GONE);
                    tableLiveOddsBtts.setVisibility(View.GONE);
                    tableLiveOddsCorner.setVisibility(View.GONE);
                }
                //goals
                if (oddsLiveSelectedMarket == MARKET_GOALS) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_goalHT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            // Each goals sub-market, markets[0] to markets[2], fills one
                            // Over/Under pair in label order 05, 15, 25. Within each pair, data[0]
                            // is Over and data[1] is Under.
                            labelOddLiveGoalOver05.setText(String.format("%.2f", (oddsValue_goalHT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_goalHT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder05.setText(String.format("%.2f", (oddsValue_goalHT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_goalHT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver15.setText(String.format("%.2f", (oddsValue_goalHT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_goalHT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder15.setText(String.format("%.2f", (oddsValue_goalHT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_goalHT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver25.setText(String.format("%.2f", (oddsValue_goalHT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_goalHT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder25.setText(String.format("%.2f", (oddsValue_goalHT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_goalFT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver05.setText(String.format("%.2f", (oddsValue_goalFT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_goalFT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder05.setText(String.format("%.2f", (oddsValue_goalFT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_goalFT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver15.setText(String.format("%.2f", (oddsValue_goalFT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_goalFT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder15.setText(String.format("%.2f", (oddsValue_goalFT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_goalFT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver25.setText(String.format("%.2f", (oddsValue_goalFT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_goalFT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder25.setText(String.format("%.2f", (oddsValue_goalFT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    }
                    tableLiveOdds1x2.setVisibility(View.GONE);
                    tableLiveOddsGoals.setVisibility(View.VISIBLE);
                    tableLiveOddsBtts.setVisibility(View.GONE);
                    tableLiveOddsCorner.setVisibility(View.GONE);
                }
                //btts
                if (oddsLiveSelectedMarket == MARKET_BTTS) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //BTTS HT
                            Double oddsValue_bttsHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_bttsHT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            // In the BTTS group, data[0] of markets[0] is Yes and data[1] is No.
                            // It has only these two options, which is why its emptiness threshold
                            // is 2 rather than 6.
                            labelOddLiveBttsYes.setText(String.format("%.2f", (oddsValue_bttsHT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //BTTS HT
                            Double oddsValue_bttsHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_bttsHT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveBttsNo.setText(String.format("%.2f", (oddsValue_bttsHT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 2) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //BTTS FT
                            Double oddsValue_bttsFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_bttsFT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveBttsYes.setText(String.format("%.2f", (oddsValue_bttsFT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //BTTS FT
                            Double oddsValue_bttsFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_bttsFT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveBttsNo.setText(String.format("%.2f", (oddsValue_bttsFT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 2) {
                            Boolean predictionFilled = true;
                        }
                    }
                    tableLiveOdds1x2.setVisibility(View.GONE);
                    tableLiveOddsGoals.setVisibility(View.GONE);
                    tableLiveOddsBtts.setVisibility(View.VISIBLE);
                    tableLiveOddsCorner.setVisibility(View.GONE);
                }
                //corner
                if (oddsLiveSelectedMarket == MARKET_CORNER) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title1 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner1stOver.setText(oddsValue_cornerHT_Title1);
                            Double oddsValue_cornerHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerHT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stOver.setText(String.format("%.2f", (oddsValue_cornerHT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title2 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner1stUnder.setText(oddsValue_cornerHT_Title2);
                            Double oddsValue_cornerHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerHT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stUnder.setText(String.format("%.2f", (oddsValue_cornerHT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title3 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner2ndOver.setText(oddsValue_cornerHT_Title3);
                            Double oddsValue_cornerHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerHT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndOver.setText(String.format("%.2f", (oddsValue_cornerHT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title4 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner2ndUnder.setText(oddsValue_cornerHT_Title4);
                            Double oddsValue_cornerHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerHT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndUnder.setText(String.format("%.2f", (oddsValue_cornerHT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title5 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner3rdOver.setText(oddsValue_cornerHT_Title5);
                            Double oddsValue_cornerHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerHT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdOver.setText(String.format("%.2f", (oddsValue_cornerHT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title6 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner3rdUnder.setText(oddsValue_cornerHT_Title6);
                            Double oddsValue_cornerHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerHT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdUnder.setText(String.format("%.2f", (oddsValue_cornerHT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title1 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner1stOver.setText(oddsValue_cornerFT_Title1);
                            Double oddsValue_cornerFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerFT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stOver.setText(String.format("%.2f", (oddsValue_cornerFT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title2 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner1stUnder.setText(oddsValue_cornerFT_Title2);
                            Double oddsValue_cornerFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerFT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stUnder.setText(String.format("%.2f", (oddsValue_cornerFT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title3 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner2ndOver.setText(oddsValue_cornerFT_Title3);
                            Double oddsValue_cornerFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerFT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndOver.setText(String.format("%.2f", (oddsValue_cornerFT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title4 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner2ndUnder.setText(oddsValue_cornerFT_Title4);
                            Double oddsValue_cornerFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerFT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndUnder.setText(String.format("%.2f", (oddsValue_cornerFT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title5 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner3rdOver.setText(oddsValue_cornerFT_Title5);
                            Double oddsValue_cornerFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerFT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdOver.setText(String.format("%.2f", (oddsValue_cornerFT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title6 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner3rdUnder.setText(oddsValue_cornerFT_Title6);
                            Double oddsValue_cornerFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerFT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdUnder.setText(String.format("%.2f", (oddsValue_cornerFT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    }
                    // The corner branch sets its own table first, then hides the others. It ends
                    // in the same state as the other branches: only one table visible.
                    tableLiveOddsCorner.setVisibility(View.VISIBLE);
                    tableLiveOdds1x2.setVisibility(View.GONE);
                    tableLiveOddsGoals.setVisibility(View.GONE);
                    tableLiveOddsBtts.setVisibility(View.GONE);
                }
            } else {
                // Reached only when the fixture is not live. The whole block is hidden whatever
                // market or half is selected.
                liveOddsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same home and away names go into both the HT and FT prediction rows, so the two rows
     * always name the same teams.
     */
    private void updatePredictionValues() {
        labelPredictionHomeTeamHT.setText(fixture.getHomeName());
        labelPredictionHomeTeamFT.setText(fixture.getHomeName());
        labelPredictionVisitorTeamHT.setText(fixture.getAwayName());
        labelPredictionVisitorTeamFT.setText(fixture.getAwayName());
    }

}
