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
 * Detail screen for one fixture. The pre-live odds part is driven by updateOddsPreLive, which
 * reads the fixture's odds as untyped Gson maps and lists, and by the selected market and half
 * fields.
 */
public class DetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts as an empty Fixture, so isLive() and the odds lookups always have an object to work
     * on. If it carries no odds, every lookup in updateOddsPreLive throws, each one counts as a
     * zero, and the whole pre-live section is hidden.
     */
    private Fixture fixture = new Fixture();
    /**
     * Each market constant equals the index of that market's group in the "half_odd" and
     * "full_odd" lists: 0 is 1X2, 1 is goals, 2 is both-teams-to-score and 3 is corners. The
     * lookups use the literal indexes, so renumbering these constants breaks the link to the data.
     * They are boxed Integers compared with ==, so a selection must be one of these objects or
     * come from autoboxing a small int, which Integer caching maps to the same object.
     */
    static final Integer MARKET_1X2 = 0;
    static final Integer MARKET_GOALS = 1;
    static final Integer MARKET_BTTS = 2;
    static final Integer MARKET_CORNER = 3;
    /**
     * HT makes updateOddsPreLive read the "half_odd" list and FT makes it read "full_odd". Any
     * other value fills no labels.
     */
    static final Integer SELECTED_HALF_HT = 0;
    static final Integer SELECTED_HALF_FT = 1;

    /**
     * Shown only while the fixture is live. updateOddsPreLive sets it on every call, before it
     * looks at any odds.
     */
    private LinearLayout oddsLiveButtonsLayout;
    /**
     * Hidden only when every market in both halves has nothing but zero or unreadable values.
     */
    private LinearLayout preLiveOddsLayout;
    /**
     * Exactly one of these four tables is visible after updateOddsPreLive, and it is the one
     * matching oddsSelectedMarket. If the selection matches no market constant, their visibility
     * is left as it was.
     */
    private TableLayout tablePreLiveOdds1x2;
    private TableLayout tablePreLiveOddsGoals;
    private TableLayout tablePreLiveOddsBtts;
    private TableLayout tablePreLiveOddsCorner;

    /**
     * Expected to hold one of the MARKET_ constants. A null or unknown value matches no branch, so
     * no labels change and no table is switched.
     */
    private Integer oddsSelectedMarket;
    /**
     * Expected to hold SELECTED_HALF_HT or SELECTED_HALF_FT. Any other value, null included, fills
     * no labels, but the table for the selected market is still made visible.
     */
    private Integer oddsSelectedHalf;

    // Pre-live Odds variables
    private TextView labelOdd1x2_1;
    /**
     * The six 1X2 outcomes come from two markets of group 0. Outcomes 1, X and 2 are
     * markets[0].data[0..2], and 1X, 12 and X2 are markets[1].data[0..2]. Each outcome has three
     * labels: the unsuffixed one shows value / 100 + 0.01, the _22bet one adds 0.03 and the
     * _bet365 one adds 0.02.
     */
    private TextView labelOdd1x2_X;
    private TextView labelOdd1x2_2;
    private TextView labelOdd1x2_1X;
    private TextView labelOdd1x2_12;
    private TextView labelOdd1x2_X2;
    private TextView labelOdd1x2_1_22bet;
    private TextView labelOdd1x2_X_22bet;
    private TextView labelOdd1x2_2_22bet;
    private TextView labelOdd1x2_1X_22bet;
    private TextView labelOdd1x2_12_22bet;
    private TextView labelOdd1x2_X2_22bet;
    private TextView labelOdd1x2_1_bet365;
    private TextView labelOdd1x2_X_bet365;
    private TextView labelOdd1x2_2_bet365;
    private TextView labelOdd1x2_1X_bet365;
    private TextView labelOdd1x2_12_bet365;
    private TextView labelOdd1x2_X2_bet365;

    /**
     * The goal labels come from group 1. Lines 0.5, 1.5 and 2.5 are markets[0], [1] and [2], and
     * in each market data[0] is Over and data[1] is Under. The suffixes use the same offsets as
     * the 1X2 labels.
     */
    private TextView labelOddGoalOver05;
    private TextView labelOddGoalUnder05;
    private TextView labelOddGoalOver15;
    private TextView labelOddGoalUnder15;
    private TextView labelOddGoalOver25;
    private TextView labelOddGoalUnder25;
    private TextView labelOddGoalOver05_22bet;
    private TextView labelOddGoalUnder05_22bet;
    private TextView labelOddGoalOver15_22bet;
    private TextView labelOddGoalUnder15_22bet;
    private TextView labelOddGoalOver25_22bet;
    private TextView labelOddGoalUnder25_22bet;
    private TextView labelOddGoalOver05_bet365;
    private TextView labelOddGoalUnder05_bet365;
    private TextView labelOddGoalOver15_bet365;
    private TextView labelOddGoalUnder15_bet365;
    private TextView labelOddGoalOver25_bet365;
    private TextView labelOddGoalUnder25_bet365;

    /**
     * Both-teams-to-score uses only markets[0] of group 2, with data[0] for Yes and data[1] for
     * No.
     */
    private TextView labelOddBttsYes;
    private TextView labelOddBttsNo;
    private TextView labelOddBttsYes_22bet;
    private TextView labelOddBttsNo_22bet;
    private TextView labelOddBttsYes_bet365;
    private TextView labelOddBttsNo_bet365;

    /**
     * Corner rows 1st, 2nd and 3rd are markets[0], [1] and [2] of group 3, with data[0] as Over
     * and data[1] as Under. The header labels show each entry's "title" text, so the line shown
     * comes from the data and not from the layout. Only the unsuffixed column has header labels,
     * and the suffixed value labels share them.
     */
    private TextView labelOddHeaderCorner1stOver;
    private TextView labelOddValueCorner1stOver;
    private TextView labelOddHeaderCorner1stUnder;
    private TextView labelOddValueCorner1stUnder;
    private TextView labelOddHeaderCorner2ndOver;
    private TextView labelOddValueCorner2ndOver;
    private TextView labelOddHeaderCorner2ndUnder;
    private TextView labelOddValueCorner2ndUnder;
    private TextView labelOddHeaderCorner3rdOver;
    private TextView labelOddValueCorner3rdOver;
    private TextView labelOddHeaderCorner3rdUnder;
    private TextView labelOddValueCorner3rdUnder;
    private TextView labelOddValueCorner1stOver_22bet;
    private TextView labelOddValueCorner1stUnder_22bet;
    private TextView labelOddValueCorner2ndOver_22bet;
    private TextView labelOddValueCorner2ndUnder_22bet;
    private TextView labelOddValueCorner3rdOver_22bet;
    private TextView labelOddValueCorner3rdUnder_22bet;
    private TextView labelOddValueCorner1stOver_bet365;
    private TextView labelOddValueCorner1stUnder_bet365;
    private TextView labelOddValueCorner2ndOver_bet365;
    private TextView labelOddValueCorner2ndUnder_bet365;
    private TextView labelOddValueCorner3rdOver_bet365;
    private TextView labelOddValueCorner3rdUnder_bet365;

    // Hides the pre-live odds section when every market has only zero or missing odds,
    // otherwise fills the labels of the selected market and half.
    private void updateOddsPreLive() {
        // Reset to 0 before each market and half block, then compared with that block's number of
        // entries. The count is only meaningful per block.
        Integer zeroOddsCount;
        // Live state only decides the live buttons. The pre-live odds below are still validated
        // and filled for a live fixture.
        if (this.fixture.isLive()) {
            oddsLiveButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            oddsLiveButtonsLayout.setVisibility(View.GONE);
        }

        // validate Half Odds for 1X2
        Boolean allZeroHalfOdds1X2 = false;
        // Every check in this method follows the path odds[half
        // key][group]["markets"][m]["data"][d]["value"]. Each step is cast to Gson's ArrayList or
        // LinkedTreeMap, and a JSON number read this way is a Double.
        zeroOddsCount = 0;
        try {
            // Group 0, market 0, entry 0 is the "1" outcome of the 1X2 table.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
            // Double.equals separates -0.0 from 0.0, so only a positive zero counts here. Any
            // other number, however small, makes the entry count as present.
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            // An absent key, a list that is too short, a null value (which throws at equals) or a
            // value that is not a Double (which throws at the cast) all count the same as a zero
            // odd.
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            // markets[1] of group 0 holds the double-chance outcomes 1X, 12 and X2.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // True only when all six 1X2 entries of the half are zero or unreadable. For example, five
        // zeros and one value of 185.0 give a count of 5, so the flag is false.
        allZeroHalfOdds1X2 = zeroOddsCount == 6;

        // validate Full Odds for 1X2
        Boolean allZeroFullOdds1X2 = false;
        // This block repeats the six 1X2 checks against "full_odd". The two halves are judged
        // separately, and the final decision uses both.
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        allZeroFullOdds1X2 = zeroOddsCount == 6;

        // validate Half Odds for Total Goals
        Boolean allZeroHalfOddsGoals = false;
        // Group 1 has three markets with two entries each, so this block also checks six entries.
        zeroOddsCount = 0;
        try {
            // markets[0] is the 0.5 goal line. data[0] is Over and data[1] is Under.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            // markets[2] is the 2.5 goal line. A third market missing from the data counts as two
            // zeros here.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // Six zero-or-missing entries are needed, matching the three Over/Under pairs read above.
        allZeroHalfOddsGoals = zeroOddsCount == 6;

        // validate Full Odds for Total Goals
        Boolean allZeroFullOddsGoals = false;
        // This block repeats the goal checks against "full_odd".
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        allZeroFullOddsGoals = zeroOddsCount == 6;

        // validate Half Odds for Both Teams to Score
        Boolean allZeroHalfOddsBtts = false;
        // Both-teams-to-score has one market with two entries, so this block counts to at most 2.
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // The threshold is 2 here, not 6. Changing the number of checks in this block needs the
        // same change to this constant.
        allZeroHalfOddsBtts = zeroOddsCount == 2;

        // validate Full Odds for Both Teams to Score
        Boolean allZeroFullOddsBtts = false;
        // This block repeats the Yes/No checks against "full_odd".
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        allZeroFullOddsBtts = zeroOddsCount == 2;

        // validate Half Odds for Corner
        Boolean allZeroHalfOddsCorner = false;
        // Only the corner "value" fields are checked. A present "title" with a zero or missing
        // value still counts as zero.
        zeroOddsCount = 0;
        try {
            // Group 3 holds corners, with three Over/Under markets like the goals group.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // True only when all six corner entries of the half are zero or unreadable.
        allZeroHalfOddsCorner = zeroOddsCount == 6;

        // validate Full Odds for Corner
        Boolean allZeroFullOddsCorner = false;
        // This block repeats the corner checks against "full_odd".
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // After this line the eight flags are final. Each one is false unless its whole block of
        // checks came out zero or unreadable.
        allZeroFullOddsCorner = zeroOddsCount == 6;

        // The section is hidden only if all eight flags are true. One readable non-zero value in
        // any market of either half keeps it visible, even when the market and half the user
        // selected are all zero.
        if (allZeroHalfOdds1X2 && allZeroHalfOddsGoals && allZeroFullOddsCorner && allZeroFullOddsBtts
                && allZeroHalfOddsCorner && allZeroHalfOddsBtts && allZeroFullOddsGoals && allZeroFullOdds1X2) {
            preLiveOddsLayout.setVisibility(View.GONE);
        } else {
            preLiveOddsLayout.setVisibility(View.VISIBLE);
        }

        // == compares Integer references, which matches here because both sides are boxed from
        // small ints. A null selection is not unboxed, so it matches no branch instead of
        // throwing.
        if (oddsSelectedMarket == MARKET_1X2) {
            // HT reads the first half's odds from "half_odd" and FT reads them from "full_odd".
            // The path indexes in each branch are otherwise identical.
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                // Each try fills one outcome row of three labels from one entry. If the lookup
                // fails, the exception is swallowed and all three labels keep their previous text,
                // which may come from the other half or from an earlier fixture.
                try {
                    // The stored value is a hundredfold odd. For example, 185.0 gives 1.85 and is
                    // shown as "1.86" here, "1.88" in the _22bet label and "1.87" in the _bet365
                    // label. "%.2f" uses the default locale, so some devices show a comma as the
                    // decimal separator, as in "1,86".
                    labelOdd1x2_1.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // X is data[1] of markets[0].
                    labelOdd1x2_X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // 2 is data[2] of markets[0]. A data list with only two entries leaves this
                    // row unchanged.
                    labelOdd1x2_2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // The double-chance row reads markets[1]. Its data[0], [1] and [2] are 1X, 12
                    // and X2.
                    labelOdd1x2_1X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_12.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_12_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_12_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_X2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT branch with "full_odd". The same labels are reused,
                // so switching halves overwrites only the rows that read successfully.
                try {
                    labelOdd1x2_1.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_1X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_12.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_12_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_12_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_X2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Table visibility is set after the labels are filled, and it does not depend on
            // whether any lookup succeeded. The table can therefore show values left over from a
            // previous selection.
            tablePreLiveOdds1x2.setVisibility(View.VISIBLE);
            tablePreLiveOddsGoals.setVisibility(View.GONE);
            tablePreLiveOddsBtts.setVisibility(View.GONE);
            tablePreLiveOddsCorner.setVisibility(View.GONE);
        }

        // These checks are separate ifs rather than else-ifs. Because the constants are distinct
        // objects, at most one of them matches.
        if (oddsSelectedMarket == MARKET_GOALS) {
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                try {
                    // Over 0.5 is markets[0].data[0], and the suffixed labels get the same +0.03
                    // and +0.02 offsets as the 1X2 rows.
                    labelOddGoalOver05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // Under 0.5 is markets[0].data[1].
                    labelOddGoalUnder05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[1] is the 1.5 goal line.
                    labelOddGoalOver15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[2] is the 2.5 goal line.
                    labelOddGoalOver25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT goal rows with "full_odd".
                try {
                    labelOddGoalOver05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalOver15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalOver25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Only the goals table stays visible, whatever the outcome of the lookups above.
            tablePreLiveOdds1x2.setVisibility(View.GONE);
            tablePreLiveOddsGoals.setVisibility(View.VISIBLE);
            tablePreLiveOddsBtts.setVisibility(View.GONE);
            tablePreLiveOddsCorner.setVisibility(View.GONE);
        }
        // Both-teams-to-score has only two rows, both from markets[0].
        if (oddsSelectedMarket == MARKET_BTTS) {
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                try {
                    // Yes is data[0]. An odds value of 210.0 shows as "2.11", "2.13" and "2.12".
                    labelOddBttsYes.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddBttsYes_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddBttsYes_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // No is data[1].
                    labelOddBttsNo.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddBttsNo_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddBttsNo_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT Yes/No rows with "full_odd".
                try {
                    labelOddBttsYes.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddBttsYes_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddBttsYes_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddBttsNo.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddBttsNo_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddBttsNo_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Only the both-teams-to-score table stays visible.
            tablePreLiveOdds1x2.setVisibility(View.GONE);
            tablePreLiveOddsGoals.setVisibility(View.GONE);
            tablePreLiveOddsBtts.setVisibility(View.VISIBLE);
            tablePreLiveOddsCorner.setVisibility(View.GONE);
        }
        // Corner rows also set a header from the entry's "title", because the corner line comes
        // from the data.
        if (oddsSelectedMarket == MARKET_CORNER) {
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                // The header is set before the values in the same try. A readable title with a
                // zero or non-numeric value therefore updates the header while the value labels
                // keep their old text.
                try {
                    // String.valueOf receives a plain Object here, so a title that is a number or
                    // some other JSON type is shown in its toString form.
                    labelOddHeaderCorner1stOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("title")));
                    // The value conversion is the same as in the other markets: value / 100 +
                    // 0.01, and +0.03 and +0.02 for the suffixed labels.
                    labelOddValueCorner1stOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // The Under header of the first corner line is data[1].title of markets[0].
                    labelOddHeaderCorner1stUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("title")));
                    labelOddValueCorner1stUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[1] is the second corner line. Its header and values are read from
                    // the same entry.
                    labelOddHeaderCorner2ndOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("title")));
                    labelOddValueCorner2ndOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner2ndUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("title")));
                    labelOddValueCorner2ndUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[2] is the third corner line. A missing third market leaves both of
                    // its rows unchanged.
                    labelOddHeaderCorner3rdOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("title")));
                    labelOddValueCorner3rdOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner3rdUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("title")));
                    labelOddValueCorner3rdUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT corner rows with "full_odd". Headers are also
                // replaced, so the line shown can differ between halves.
                try {
                    labelOddHeaderCorner1stOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("title")));
                    labelOddValueCorner1stOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner1stUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("title")));
                    labelOddValueCorner1stUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner2ndOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("title")));
                    labelOddValueCorner2ndOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner2ndUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("title")));
                    labelOddValueCorner2ndUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner3rdOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("title")));
                    labelOddValueCorner3rdOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner3rdUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("title")));
                    labelOddValueCorner3rdUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Only the corners table stays visible.
            tablePreLiveOdds1x2.setVisibility(View.GONE);
            tablePreLiveOddsGoals.setVisibility(View.GONE);
            tablePreLiveOddsBtts.setVisibility(View.GONE);
            tablePreLiveOddsCorner.setVisibility(View.VISIBLE);
        }
    }
}
