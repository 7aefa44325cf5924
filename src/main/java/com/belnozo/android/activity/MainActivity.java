/*
 * Drives the main screen: five ViewPager pages synced to a bottom navigation bar, plus date and
 * filter dialogs and a consent form. Fixture lists for yesterday, today and tomorrow live in the
 * GlobalHelper singleton. Handler loops started in onCreate pull data from ApiHelper, load it into
 * those lists or merge it by fixture id, and redraw the visible page. The static offsetDays picks
 * both the list the dashboard shows and the day sent with each request, and the filters array set
 * in the filter dialog goes to the dashboard and live fragments. onResume and onPause open and
 * close the fetch gates, and onDestroy clears the tracked Handlers.
 */
package com.belnozo.android.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;
import com.explorestack.consent.Consent;
import com.explorestack.consent.ConsentForm;
import com.explorestack.consent.ConsentFormListener;
import com.explorestack.consent.exception.ConsentManagerException;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belnozo.android.R;
import com.belnozo.android.adapter.PagerAdapter;
import com.belnozo.android.custom.DB;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.fragment.DashFragment;
import com.belnozo.android.fragment.FavFragment;
import com.belnozo.android.fragment.LiveFragment;
import com.belnozo.android.fragment.SettingsFragment;
import com.belnozo.android.fragment.TipsFragment;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;
import com.belnozo.android.model.Fixture;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Day offset from today, set to -1, 0 or 1 by the date dialog. It chooses which GlobalHelper
     * list the dashboard draws and is added to the date of every request, so offsetDays = 1 on 31
     * March asks for 1 April. Being static, it keeps its value from one activity instance to the
     * next, which is why onCreate sets it back to 0.
     */
    public static int offsetDays = 0;

    public TextView txtDate, txtLiveCnt, txtTotalCnt;
    public LinearLayout dashCalendar, dashExpand;
    public BottomNavigationView navView;
    public ViewPager viewPager;
    public ImageView liveAdvSearch, liveRaceToGoal;
    public ImageView dashboardAdvSearch;
    /**
     * Race-to-goal mode for the live page. The liveRaceToGoal icon flips it, each live update
     * passes it along, and applying or clearing filters turns it off.
     */
    public boolean bRaceToGoal = false;
    /**
     * Fifteen filter rows of [value, flag]. Rows 0 to 5 hold a spinner position (0 None, 1 Home, 2
     * Away), and rows 6 to 14 hold a number typed in the dialog. Column 1 is 0 when the row's plus
     * radio is checked and 1 otherwise. A grid of all zeros means no filter, and that is the only
     * case in which the search icons show adv_preta after a search or close.
     */
    public double[][] filters = new double[][] {
            { 0.0, 0.0 }, { 0.0, 0.0 }, { 0.0, 0.0 },
            { 0.0, 0.0 }, { 0.0, 0.0 }, { 0.0, 0.0 },
            { 0.0, 0.0 }, { 0.0, 0.0 }, { 0.0, 0.0 },
            { 0.0, 0.0 }, { 0.0, 0.0 }, { 0.0, 0.0 },
            { 0.0, 0.0 }, { 0.0, 0.0 }, { 0.0, 0.0 }};

    /**
     * Built in onCreate with the five fragments in page order. The refresh loop stops re-posting
     * if it finds this null.
     */
    private PagerAdapter mAdapter = null;
    public DashFragment dashFragment = null;
    public LiveFragment liveFragment = null;
    public FavFragment favFragment = null;
    public TipsFragment tipsFragment = null;
    public SettingsFragment settingsFragment = null;
    private ProgressDialog progressDialog = null;
    /**
     * Each Handler drives one loop. handler runs the 5 s refresh, liveHandler the 3 s live
     * refresh, initialHandler the first dashboard fill, handler1 to handler3 the waits after a day
     * is chosen, and handler4 the cache fetch. onDestroy cancels and nulls every one of them. The
     * network callbacks check for null before re-posting, so nulling a field also stops a loop
     * whose reply arrives after destruction.
     */
    private Handler handler = null;
    private Handler liveHandler = null;
    private Handler initialHandler = null;
    Handler handler1 = null;
    Handler handler2 = null;
    Handler handler3 = null;
    private Handler handler4 = null;

    /**
     * Menu ids in page order, so navIDs[p] is the bottom-navigation item for ViewPager page p.
     * This order must match the adapter's fragment order and the switch in the navigation
     * listener.
     */
    private int[] navIDs = new int[] {R.id.navigation_dashboard, R.id.navigation_live, R.id.navigation_favorite, R.id.navigation_tips, R.id.navigation_settings};

    /**
     * True for 2000 ms after a first back press. A second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    TabLayout tabLayout = null;
    LinearLayout firstAdvSearchView = null;
    LinearLayout secondAdvSearchView = null;

    /**
     * One toolbar per kind of page. The navigation listener keeps exactly one of them visible.
     */
    private LinearLayout dashToolbar, liveToolbar, emptyToolbar;

    /**
     * Maps a bottom-navigation tap to its page (dashboard 0, live 1, favourite 2, tips 3, settings
     * 4) and shows the matching toolbar: dashToolbar for page 0, liveToolbar for page 1 and
     * emptyToolbar for the other three. Returning true marks the item as selected. Any id outside
     * the five returns false, so the bar keeps its previous selection.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_dashboard: {
                viewPager.setCurrentItem(0);
                dashToolbar.setVisibility(View.VISIBLE);
                liveToolbar.setVisibility(View.GONE);
                emptyToolbar.setVisibility(View.GONE);
                // Only the dashboard redraws when chosen, from the list offsetDays currently
                // points to.
                updateDashboard();
                return true;
            }
            case R.id.navigation_live: {
                viewPager.setCurrentItem(1);
                dashToolbar.setVisibility(View.GONE);
                liveToolbar.setVisibility(View.VISIBLE);
                emptyToolbar.setVisibility(View.GONE);
                return true;
            }
            case R.id.navigation_favorite: {
                viewPager.setCurrentItem(2);
                dashToolbar.setVisibility(View.GONE);
                liveToolbar.setVisibility(View.GONE);
                emptyToolbar.setVisibility(View.VISIBLE);
                return true;
            }
            case R.id.navigation_tips: {
                viewPager.setCurrentItem(3);
                dashToolbar.setVisibility(View.GONE);
                liveToolbar.setVisibility(View.GONE);
                emptyToolbar.setVisibility(View.VISIBLE);
                return true;
            }
            case R.id.navigation_settings: {
                viewPager.setCurrentItem(4);
                dashToolbar.setVisibility(View.GONE);
                liveToolbar.setVisibility(View.GONE);
                emptyToolbar.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    };

    /**
     * Redraws the dashboard from the GlobalHelper list picked by offsetDays (-1 yesterday, 0
     * today, 1 tomorrow) together with the current filters. When updateFixtures returns false, it
     * starts a fresh MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes itself, so onCreate
     * runs again with offsetDays back at 0. Any other offsetDays value skips the redraw but still
     * refreshes both counters.
     */
    private void updateDashboard() {
        if (offsetDays == -1) {
            if (!dashFragment.updateFixtures(GlobalHelper.getInstance().yesterdayFixtureList, false, filters)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } else if (offsetDays == 0) {
            if (!dashFragment.updateFixtures(GlobalHelper.getInstance().currentFixtureList, false, filters)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } else if (offsetDays == 1) {
            if (!dashFragment.updateFixtures(GlobalHelper.getInstance().tomorrowFixtureList, false, filters)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
        // The counts are read after updateFixtures so the labels match the list just drawn.
        txtLiveCnt.setText(dashFragment.getLiveCnt());
        txtTotalCnt.setText(dashFragment.getTotalCnt());
    }

    /**
     * Gates for the loops. fetchEnable starts false, so the refresh and live loops idle until the
     * first onResume and again while paused. fetchCacheEnable starts true and also serves as the
     * in-flight guard in fetchFixturesCache.
     */
    private boolean fetchEnable = false;
    private boolean fetchCacheEnable = true;

    @Override
    public void onResume() {
        super.onResume();

        // Resuming reopens both gates. Setting fetchCacheEnable here also lets a new cache fetch
        // start even if an earlier one has not answered yet.
        fetchEnable = true;
        fetchCacheEnable = true;

        // The banner is attached to the adView slot again on every resume and hidden again in
        // onPause.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    public void onPause() {
        super.onPause();

        // While paused, the loops keep re-posting themselves but send no requests: the refresh and
        // cache loops check every 1000 ms and the live loop every 100 ms.
        fetchEnable = false;
        fetchCacheEnable = false;

        Appodeal.hide(this, Appodeal.BANNER_VIEW);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing pending runnables cancels the scheduled runs. Nulling the fields keeps the
        // network callbacks, which check for null, from posting another cycle.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (liveHandler != null) {
            liveHandler.removeCallbacksAndMessages(null);
            liveHandler = null;
        }
        if (initialHandler != null) {
            initialHandler.removeCallbacksAndMessages(null);
            initialHandler = null;
        }

        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
            handler1 = null;
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler2 = null;
        }
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
            handler3 = null;
        }
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
            handler4 = null;
        }
    }

    /**
     * Labels of the date dialog that is open. They are looked up again each time the calendar is
     * tapped.
     */
    private TextView dash_selectdate_yesterday, dash_selectdate_today, dash_selectdate_tomorrow;

    /**
     * Builds the Intent that opens this activity, with the boolean stored under the extra key
     * "consent". It calls GlobalHelper.getInstance() first and discards the result.
     */
    public static Intent getIntent(Context context, boolean consent) {
        Intent intent = new Intent(context, MainActivity.class);

        GlobalHelper.getInstance();
        intent.putExtra("consent", consent);

        return intent;
    }

    /**
     * Set when the consent form closes in showUpdateConsentForm. It is true only for personalised
     * consent.
     */
    boolean consent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request. 101 is the request code sent with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        // Starts Appodeal for banner ads with the key held by GlobalHelper. The callback returns
        // on a null list and otherwise prints each reported error. No later step here waits for
        // it.
        Appodeal.initialize(this, GlobalHelper.getInstance().APPODEAL_APP_KEY, Appodeal.BANNER_VIEW, new ApdInitializationCallback() {
            @Override
            public void onInitializationFinished(List<ApdInitializationError> list) {
                if (list == null) {
                    return;
                }
                if (!list.isEmpty()) {
                    for (ApdInitializationError error : list) {
                        System.out.print(error.toString());
                    }
                }
            }
        });

        // Asks for banner and MREC ads to be cached, prints whether a banner is loaded at this
        // moment, then shows the banner in the adView slot. onResume repeats the show.
        Appodeal.cache(this, Appodeal.BANNER_VIEW);
        Appodeal.cache(this, Appodeal.MREC);

        System.out.print("Appodeal isLoaded: " + Appodeal.isLoaded(Appodeal.BANNER_VIEW));
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);

        // The dashboard is page 0 at start, so only dashToolbar stays visible. The navigation
        // listener switches toolbars after that.
        dashToolbar = (LinearLayout)findViewById(R.id.dashToolbar);
        liveToolbar = (LinearLayout)findViewById(R.id.liveToolbar);
        liveToolbar.setVisibility(View.GONE);
        emptyToolbar = (LinearLayout)findViewById(R.id.emptyToolbar);
        emptyToolbar.setVisibility(View.GONE);

        dashCalendar = (LinearLayout)findViewById(R.id.dashCalendar);
        txtDate = (TextView)findViewById(R.id.txtDate);
        dashExpand = (LinearLayout)findViewById(R.id.dashExpand);
        txtLiveCnt = (TextView)findViewById(R.id.txtLiveCnt);
        txtTotalCnt = (TextView)findViewById(R.id.txtTotalCnt);
        liveAdvSearch = (ImageView)findViewById(R.id.liveAdvSearch);
        liveRaceToGoal = (ImageView)findViewById(R.id.liveRaceToGoal);
        dashboardAdvSearch = (ImageView)findViewById(R.id.dashboardLiveAdvSearch);

        // Both search icons open the same filter dialog through onClick, which does not use the
        // View it is given.
        dashboardAdvSearch.setOnClickListener(this);
        liveAdvSearch.setOnClickListener(v -> {
            onClick(v);
        });

        // Each tap builds a new date dialog. Choosing a day sets offsetDays and the label, closes
        // the dialog, asks for the cache when that day's list is missing, and then polls until the
        // list can be drawn.
        dashCalendar.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_select_date, null);
            dialog.setContentView(dialogView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            dash_selectdate_yesterday = (TextView) dialogView.findViewById(R.id.dash_selectdate_yesterday);
            dash_selectdate_today = (TextView) dialogView.findViewById(R.id.dash_selectdate_today);
            dash_selectdate_tomorrow = (TextView) dialogView.findViewById(R.id.dash_selectdate_tomorrow);

            // An option starts selected only when its text equals the text currently in txtDate.
            if (dash_selectdate_yesterday.getText().equals(txtDate.getText())) {
                dash_selectdate_yesterday.setSelected(true);
            }
            dash_selectdate_yesterday.setOnClickListener(vw -> {
                dash_selectdate_yesterday.setSelected(true);
                dash_selectdate_today.setSelected(false);
                dash_selectdate_tomorrow.setSelected(false);

                offsetDays = -1;
                txtDate.setText(R.string.dash_yesterday);
                dialog.dismiss();

                // For yesterday the cache is fetched only when the list is null. An empty list is
                // left to the poll below.
                if (GlobalHelper.getInstance().yesterdayFixtureList == null) {
                    fetchFixturesCache();
                } else if (GlobalHelper.getInstance().yesterdayFixtureList.isEmpty()) {

                }

                // Cancels a poll left over from an earlier yesterday choice, so only one such poll
                // runs.
                if (handler1 != null) {
                    handler1.removeCallbacksAndMessages(null);
                    handler1 = null;
                }

                // Poll until the list has been loaded, then show it
                handler1 = new Handler();
                // Runs at once, then every 1000 ms while the list is null or empty. The first time
                // it finds entries, it redraws the dashboard and counters once and stops
                // re-posting. An empty list keeps it polling until some fetch fills the list.
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (GlobalHelper.getInstance().yesterdayFixtureList == null || GlobalHelper.getInstance().yesterdayFixtureList.isEmpty()) {
                            handler1.postDelayed(this, 1000);
                            return;
                        }

                        dashFragment.updateFixtures(GlobalHelper.getInstance().yesterdayFixtureList, false, filters);
                        txtLiveCnt.setText(dashFragment.getLiveCnt());
                        txtTotalCnt.setText(dashFragment.getTotalCnt());
                    }
                }, 0);
            });

            if (dash_selectdate_today.getText().equals(txtDate.getText())) {
                dash_selectdate_today.setSelected(true);
            }
            dash_selectdate_today.setOnClickListener(vw -> {
                dash_selectdate_yesterday.setSelected(false);
                dash_selectdate_today.setSelected(true);
                dash_selectdate_tomorrow.setSelected(false);

                offsetDays = 0;
                txtDate.setText(R.string.dash_today);
                dialog.dismiss();

                // For today, unlike the other two days, the cache is fetched when the list is null
                // or empty.
                if (GlobalHelper.getInstance().currentFixtureList == null || GlobalHelper.getInstance().currentFixtureList.isEmpty()) {
                    fetchFixturesCache();
                }

                if (handler2 != null) {
                    handler2.removeCallbacksAndMessages(null);
                    handler2 = null;
                }

                // The same poll as for yesterday, run on handler2 against the current list.
                handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (GlobalHelper.getInstance().currentFixtureList == null || GlobalHelper.getInstance().currentFixtureList.isEmpty()) {
                            handler2.postDelayed(this, 1000);
                            return;
                        }

                        dashFragment.updateFixtures(GlobalHelper.getInstance().currentFixtureList, false, filters);
                        txtLiveCnt.setText(dashFragment.getLiveCnt());
                        txtTotalCnt.setText(dashFragment.getTotalCnt());
                    }
                }, 0);
            });

            if (dash_selectdate_tomorrow.getText().equals(txtDate.getText())) {
                dash_selectdate_tomorrow.setSelected(true);
            }
            dash_selectdate_tomorrow.setOnClickListener(vw -> {
                dash_selectdate_yesterday.setSelected(false);
                dash_selectdate_today.setSelected(false);
                dash_selectdate_tomorrow.setSelected(true);

                offsetDays = 1;
                txtDate.setText(R.string.dash_tomorrow);
                dialog.dismiss();

                // For tomorrow the cache is fetched only when the list is null, and then handler3
                // polls as for yesterday.
                if (GlobalHelper.getInstance().tomorrowFixtureList == null) {
                    fetchFixturesCache();
                } else if (GlobalHelper.getInstance().tomorrowFixtureList.isEmpty()) {
                }

                if (handler3 != null) {
                    handler3.removeCallbacksAndMessages(null);
                    handler3 = null;
                }

                handler3 = new Handler();
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (GlobalHelper.getInstance().tomorrowFixtureList == null || GlobalHelper.getInstance().tomorrowFixtureList.isEmpty()) {
                            handler3.postDelayed(this, 1000);
                            return;
                        }

                        dashFragment.updateFixtures(GlobalHelper.getInstance().tomorrowFixtureList, false, filters);
                        txtLiveCnt.setText(dashFragment.getLiveCnt());
                        txtTotalCnt.setText(dashFragment.getTotalCnt());
                    }
                }, 0);
            });

            TextView dash_selectdate_close = (TextView) dialogView.findViewById(R.id.dash_selectdate_close);
            // Closing leaves offsetDays and the dashboard as they were.
            dash_selectdate_close.setOnClickListener(vw -> {
                dialog.dismiss();
            });
        });

        // Expand-all acts only while the dashboard page is showing.
        dashExpand.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() == 0) {
                dashFragment.expandAll();
            }
        });

        // Flips race-to-goal mode and its icon: race_branca when on, race_preta when off. In both
        // directions every filter value is reset to 0. The live fragment is told at once only when
        // it is the page on screen; otherwise the next live update carries bRaceToGoal to it.
        liveRaceToGoal.setOnClickListener(v -> {
            bRaceToGoal = !bRaceToGoal;

            if (bRaceToGoal)
                liveRaceToGoal.setImageResource(R.drawable.race_branca);
            else
                liveRaceToGoal.setImageResource(R.drawable.race_preta);

            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    filters[i][j] = 0.0;
                }
            }

            if (viewPager.getCurrentItem() == 1) {
                liveFragment.raceToGoal(bRaceToGoal);
            }
        });

        // offsetDays keeps its value from a previous instance, for example after updateDashboard
        // restarts the activity, so each new instance is set back to today.
        offsetDays = 0;
        // New fragments are made on each onCreate. The adapter, the page listener and every loop
        // below hold these references.
        dashFragment = new DashFragment();
        liveFragment = new LiveFragment();
        favFragment = new FavFragment();
        tipsFragment = new TipsFragment();
        settingsFragment = new SettingsFragment();

        if (mAdapter == null) {
            // The adapter takes the fragments in page order, and navIDs and the navigation
            // listener rely on that order.
            mAdapter = new PagerAdapter(getSupportFragmentManager(), this, dashFragment, liveFragment, favFragment, tipsFragment, settingsFragment);
            viewPager = findViewById(R.id.viewPager);
            viewPager.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Keeps the bottom bar in step when the user swipes. Page 0 changes nothing; page 1 starts
        // the live progress and hides the dashboard's; pages 2 to 4 hide both, and page 2 also
        // re-reads favourites.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                } else if (position == 1) {
                    dashFragment.hideProgress();
                    liveFragment.showProgress();
                } else if (position == 2) {
                    dashFragment.hideProgress();
                    liveFragment.hideProgress();
                    favFragment.update();
                } else if (position == 3) {
                    dashFragment.hideProgress();
                    liveFragment.hideProgress();
                } else if (position == 4) {
                    dashFragment.hideProgress();
                    liveFragment.hideProgress();
                }

                // position runs from 0 to 4, matching the five entries of navIDs.
                navView.setSelectedItemId(navIDs[position]);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        navView = (BottomNavigationView)findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        if (initialHandler != null) {
            initialHandler.removeCallbacksAndMessages(null);
            initialHandler = null;
        }
        // First dashboard fill, 100 ms after onCreate, with the same list choice and restart rule
        // as updateDashboard. A restart runs onCreate again, which schedules this fill once more.
        initialHandler = new Handler();
        initialHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (offsetDays == -1) {
                    if (!dashFragment.updateFixtures(GlobalHelper.getInstance().yesterdayFixtureList, false, filters)) {
                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } else if (offsetDays == 0) {
                    if (!dashFragment.updateFixtures(GlobalHelper.getInstance().currentFixtureList, false, filters)) {
                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } else if (offsetDays == 1) {
                    if (!dashFragment.updateFixtures(GlobalHelper.getInstance().tomorrowFixtureList, false, filters)) {
                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
                // The counters are set even when a restart was just started.
                txtLiveCnt.setText(dashFragment.getLiveCnt());
                txtTotalCnt.setText(dashFragment.getTotalCnt());
            }
        }, 100);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Main refresh loop. The first run comes after 5000 ms, and while fetchEnable is false it
        // checks again every 1000 ms. Each cycle calls ApiHelper.refresh for the offset day and
        // times the next cycle 5000 ms after the reply, success or failure. A cycle therefore
        // waits for its reply before the next one is scheduled.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!fetchEnable) {
                    handler.postDelayed(this, 1000);
                    return;
                }

                // lastRefreshTime is shared by all three loops, so whichever loop ran last sets
                // it.
                lastRefreshTime = new Date().getTime();

                Date date = new Date();
                // Date.setDate is lenient: day 1 with offsetDays = -1 becomes the last day of the
                // previous month, and day 31 with +1 becomes the 1st of the next month.
                date.setDate(date.getDate() + offsetDays);

                // Inside the anonymous listener, this would mean the listener, so the outer
                // runnable is captured here for the re-post.
                Runnable run = this;
                ApiHelper.getInstance().refresh(date, lastRefreshTime, new ApiHelper.RefreshListener() {
                    @Override
                    public void onSuccess(long dateTime, String resultStatus, List<Fixture> refreshedFixtureList) {
                        // A null or empty current list is replaced wholesale by today's refreshed
                        // list. The yesterday and tomorrow lists are left untouched in that case.
                        if (GlobalHelper.getInstance().currentFixtureList == null) {
                            // The offsetDays check keeps a reply fetched for yesterday or tomorrow
                            // from being stored as today's list. In that case the current list
                            // stays as it was.
                            if (offsetDays == 0) GlobalHelper.getInstance().currentFixtureList = refreshedFixtureList;
                        } else if (GlobalHelper.getInstance().currentFixtureList.isEmpty()) {
                            if (offsetDays == 0) GlobalHelper.getInstance().currentFixtureList = refreshedFixtureList;
                        } else {
                            // With a non-empty current list, each refreshed fixture replaces the
                            // first entry with the same id in each of the three lists. Fixtures
                            // found in none of them are not added, and entries missing from the
                            // reply keep their old data. Example: in a reply with ids 7 and 9,
                            // where 7 sits at index 2 of the current list and 9 appears nowhere,
                            // only current[2] changes.
                            for (int i = 0; i < refreshedFixtureList.size(); i++) {
                                for (int j = 0; j < GlobalHelper.getInstance().yesterdayFixtureList.size(); j++) {
                                    if (Objects.equals(refreshedFixtureList.get(i).id, GlobalHelper.getInstance().yesterdayFixtureList.get(j).id)) {
                                        GlobalHelper.getInstance().yesterdayFixtureList.set(j, refreshedFixtureList.get(i));
                                        break;
                                    }
                                }

                                for (int j = 0; j < GlobalHelper.getInstance().currentFixtureList.size(); j++) {
                                    // In the current list a match means compareTo returns 0; the
                                    // other two lists use Objects.equals.
                                    if (refreshedFixtureList.get(i).id.compareTo(GlobalHelper.getInstance().currentFixtureList.get(j).id) == 0) {
                                        GlobalHelper.getInstance().currentFixtureList.set(j,refreshedFixtureList.get(i));
                                        break;
                                    }
                                }

                                for (int j = 0; j < GlobalHelper.getInstance().tomorrowFixtureList.size(); j++) {
                                    if (Objects.equals(refreshedFixtureList.get(i).id, GlobalHelper.getInstance().tomorrowFixtureList.get(j).id)) {
                                        GlobalHelper.getInstance().tomorrowFixtureList.set(j, refreshedFixtureList.get(i));
                                        break;
                                    }
                                }
                            }
                        }

                        // Only the dashboard page is redrawn from the merged lists. The live loop
                        // feeds the live page.
                        if (viewPager.getCurrentItem() == 0) {
                            updateDashboard();
                        }
                        // An "expired" status opens LoginActivity and finishes this activity.
                        // finish() returns normally, so the steps below still run until onDestroy
                        // cancels the loop.
                        if (resultStatus.equals("expired")) {
                            Toast.makeText(MainActivity.this,"License has been expired", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        // Returning here skips the re-post at the end, which ends this loop.
                        if (mAdapter == null) {
                            return;
                        }
                        if (viewPager.getCurrentItem() == 1){
                        }
                        // Favourites are re-read only while their page is showing.
                        if (viewPager.getCurrentItem() == 2) {
                            favFragment.update();
                        }
                        // handler is null once onDestroy has run, so a late reply does not restart
                        // the loop.
                        if (handler != null) {
                            handler.postDelayed(run, 5000);
                        }
                    }

                    @Override
                    public void onFailure(long dateTime) {
                        if (handler != null) {
                            handler.postDelayed(run, 5000);
                        }
                    }
                });
            }
        }, 5000);

        if (liveHandler != null) {
            liveHandler.removeCallbacksAndMessages(null);
            liveHandler = null;
        }

        liveHandler = new Handler();
        // Live loop. The first run comes after 100 ms, and while paused it checks fetchEnable
        // every 100 ms. Once running, it calls ApiHelper.refreshLIVE for the offset day and
        // schedules the next cycle 3000 ms after each reply.
        liveHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!fetchEnable) {
                    liveHandler.postDelayed(this, 100);
                    return;
                }

                lastRefreshTime = new Date().getTime();

                Date date = new Date();
                date.setDate(date.getDate() + offsetDays);

                Runnable run = this;
                ApiHelper.getInstance().refreshLIVE(date, lastRefreshTime, new ApiHelper.RefreshListener() {
                    @Override
                    public void onSuccess(long dateTime, String resultStatus, List<Fixture> refreshedFixtureList) {
                        // Merges each live fixture into the yesterday, current and tomorrow lists
                        // in that order, replacing the first entry with the same id. If any of the
                        // three lists is null or empty, it asks for the cache and breaks out of
                        // the whole loop, so nothing more is merged this cycle. For example, an
                        // empty yesterday list stops the merge at the first fixture. An empty
                        // reply skips the loop and does not ask for the cache.
                        for (int i = 0; i < refreshedFixtureList.size(); i++) {
                            if (GlobalHelper.getInstance().yesterdayFixtureList == null) {
                                fetchFixturesCache();
                                break;
                            } else if (GlobalHelper.getInstance().yesterdayFixtureList.isEmpty()) {
                                fetchFixturesCache();
                                break;
                            } else {
                                for (int j = 0; j < GlobalHelper.getInstance().yesterdayFixtureList.size(); j++) {
                                    if (Objects.equals(refreshedFixtureList.get(i).id, GlobalHelper.getInstance().yesterdayFixtureList.get(j).id)) {
                                        GlobalHelper.getInstance().yesterdayFixtureList.set(j, refreshedFixtureList.get(i));
                                        break;
                                    }
                                }
                            }

                            if (GlobalHelper.getInstance().currentFixtureList == null) {
                                fetchFixturesCache();
                                break;
                            } else if (GlobalHelper.getInstance().currentFixtureList.isEmpty()) {
                                fetchFixturesCache();
                                break;
                            } else {
                                for (int j = 0; j < GlobalHelper.getInstance().currentFixtureList.size(); j++) {
                                    // As in the refresh loop, a match in the current list means
                                    // compareTo returns 0.
                                    if (refreshedFixtureList.get(i).id.compareTo(GlobalHelper.getInstance().currentFixtureList.get(j).id) == 0) {
                                        GlobalHelper.getInstance().currentFixtureList.set(j,refreshedFixtureList.get(i));
                                        break;
                                    }
                                }
                            }

                            if (GlobalHelper.getInstance().tomorrowFixtureList == null) {
                                fetchFixturesCache();
                                break;
                            } else if (GlobalHelper.getInstance().tomorrowFixtureList.isEmpty()) {
                                fetchFixturesCache();
                                break;
                            } else {
                                for (int j = 0; j < GlobalHelper.getInstance().tomorrowFixtureList.size(); j++) {
                                    if (Objects.equals(refreshedFixtureList.get(i).id, GlobalHelper.getInstance().tomorrowFixtureList.get(j).id)) {
                                        GlobalHelper.getInstance().tomorrowFixtureList.set(j, refreshedFixtureList.get(i));
                                        break;
                                    }
                                }
                            }
                        }

                        // The dashboard redraws from the merged lists. The live page gets the
                        // reply itself, together with bRaceToGoal and the filters.
                        if (viewPager.getCurrentItem() == 0) {
                            updateDashboard();
                        }
                        if (viewPager.getCurrentItem() == 1){
                            liveFragment.updateFixtures(refreshedFixtureList, bRaceToGoal, filters);
                        }
                        // The next live cycle comes 3000 ms after this reply. It stops once
                        // onDestroy has nulled liveHandler.
                        if (liveHandler != null) {
                            liveHandler.postDelayed(run, 3000);
                        }
                    }

                    @Override
                    public void onFailure(long dateTime) {
                        // Failures retry with the same 3000 ms spacing.
                        if (liveHandler != null) {
                            liveHandler.postDelayed(run, 3000);
                        }
                    }
                });
            }
        }, 100);
    }
    /**
     * Only the default state is saved. In a recreated instance the filters, bRaceToGoal and the
     * other instance fields start from their initial values, and onCreate resets offsetDays.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Time of the most recent request from any loop. It is written just before each call and
     * passed to ApiHelper.
     */
    private long lastRefreshTime;

    /**
     * Loads all three day lists at once through ApiHelper.refreshLocal, 100 ms after being called.
     * Each call cancels any pending run and starts a new Handler. Calls in quick succession, such
     * as those from the live loop every 3 s, therefore restart the 100 ms wait instead of queuing
     * extra runs.
     */
    public void fetchFixturesCache() {
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
            handler4 = null;
        }
        handler4 = new Handler();
        handler4.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The date is worked out on every run, before the gate check, so a retry uses the
                // offsetDays in force at that moment.
                lastRefreshTime = new Date().getTime();
                Date date = new Date();
                date.setDate(date.getDate() + offsetDays);

                if (!fetchCacheEnable) {
                    handler4.postDelayed(this, 1000);
                    return;
                }
                // Acts as a single-flight guard. It is cleared before the request, and onSuccess,
                // onFailure or onResume set it back to true. Until then, every later run keeps
                // re-posting itself each second.
                fetchCacheEnable = false;

                // Captured so the listener can post this same runnable again.
                Runnable run = this;
                ApiHelper.getInstance().refreshLocal(date, lastRefreshTime, new ApiHelper.RefreshLocalListener() {
                    // Replaces the three GlobalHelper lists with the reply as a set and posts no
                    // further run. Empty lists are stored as they come, which leaves the
                    // date-choice polls waiting.
                    @Override
                    public void onSuccess(long dateTime, String resultStatus, List<Fixture> yesterdayFixtures, List<Fixture> currentFixtures, List<Fixture> tomorrowFixtures) {
                        fetchCacheEnable = true;

                        GlobalHelper.getInstance().yesterdayFixtureList = yesterdayFixtures;
                        GlobalHelper.getInstance().currentFixtureList = currentFixtures;
                        GlobalHelper.getInstance().tomorrowFixtureList = tomorrowFixtures;
                    }

                    @Override
                    public void onFailure(long dateTime) {
                        // A failed fetch retries after 1 s.
                        fetchCacheEnable = true;
                        if (handler4 != null) {
                            handler4.postDelayed(run, 1000);
                        }
                    }
                });
            }
        }, 100);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // On API 24 (N) and later, the base context is passed through Wrapper.wrap with a Locale
        // built from PrefHelper's current language. Older versions use the context as given.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(Wrapper.wrap(newBase, new Locale(PrefHelper.getInstance(this).getCurrentLanguage())));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Stores or removes a favourite according to fixture.isFav. A favourite is serialised to JSON,
     * with dates in the pattern yyyy-MM-dd HH:mm:ss, and passed to createRecords under the string
     * form of its id. Unfavouriting calls removeRecords with that same key, so both branches must
     * keep using id.toString(). The favourites page is refreshed only when it is showing.
     */
    public void updateFavorite(Fixture fixture) {
        if(fixture.isFav) {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            // For a class with no type parameters, the TypeToken resolves to Fixture itself.
            Type fixtureType = new TypeToken<Fixture>() {}.getType();
            DB.getInstance(this).createRecords(fixture.id.toString(), gson.toJson(fixture, fixtureType));
        } else {
            DB.getInstance(this).removeRecords(fixture.id.toString());
        }

        if (viewPager.getCurrentItem() == 2)
            favFragment.update();
    }

    /**
     * Exit needs two back presses. The first sets the flag, shows a toast and clears the flag 2000
     * ms later. Only a second press inside that window reaches the default back handling. Example:
     * presses at 0 s and 1.5 s leave the screen; presses at 0 s and 2.5 s just show the toast
     * again.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    /**
     * Opens the filter dialog, fills its two tabs from filters and wires up the buttons. Search on
     * either tab reads every control back into filters, turns race-to-goal off and applies the
     * result to both fragments. Clear all on either tab zeroes the grid first. filters is written
     * only when one of those buttons is pressed.
     */
    @Override
    public void onClick(View v) {
        // Both search icons show adv_branca while the dialog is open. The close, search and clear
        // buttons set them again.
        dashboardAdvSearch.setImageResource(R.drawable.adv_branca);
        liveAdvSearch.setImageResource(R.drawable.adv_branca);

        Dialog dialog = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_filter, null);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        tabLayout = (TabLayout)dialogView.findViewById(R.id.tablayout);
        firstAdvSearchView = (LinearLayout) dialogView.findViewById(R.id.first_tab_view);
        secondAdvSearchView = (LinearLayout) dialogView.findViewById(R.id.second_tab_view);

        // Tab 0 shows the first panel and tab 1 the second. The hidden panel is GONE, so it takes
        // no space.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0)
                {
                    firstAdvSearchView.setVisibility(View.VISIBLE);
                    secondAdvSearchView.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1)
                {
                    firstAdvSearchView.setVisibility(View.GONE);
                    secondAdvSearchView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        TextView live_filter_close = (TextView) dialogView.findViewById(R.id.live_filter_close);
        // Close keeps filters as they are and only sets the icons: adv_branca when any of the 30
        // entries is non-zero, adv_preta otherwise. Example: a grid whose only non-zero entry is
        // filters[3][1] = 1 still counts as active.
        live_filter_close.setOnClickListener(view -> {
            boolean bExist = false;
            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    if (filters[i][j] != 0) {
                        bExist = true;
                    }
                }
            }
            if (bExist) {
                dashboardAdvSearch.setImageResource(R.drawable.adv_branca);
                liveAdvSearch.setImageResource(R.drawable.adv_branca);
            } else {
                dashboardAdvSearch.setImageResource(R.drawable.adv_preta);
                liveAdvSearch.setImageResource(R.drawable.adv_preta);
            }

            dialog.dismiss();
        });

        RadioGroup region_ball_possession = (RadioGroup)dialogView.findViewById(R.id.region_ball_possession);
        RadioGroup region_goal = (RadioGroup)dialogView.findViewById(R.id.region_goal);
        RadioGroup region_corner_kick = (RadioGroup)dialogView.findViewById(R.id.region_corner_kick);
        RadioGroup region_dangerous_attack = (RadioGroup)dialogView.findViewById(R.id.region_dangerous_attack);
        RadioGroup region_goal_attempt = (RadioGroup)dialogView.findViewById(R.id.region_goal_attempt);
        RadioGroup region_foul = (RadioGroup)dialogView.findViewById(R.id.region_foul);

        RadioGroup goal05htGroup = (RadioGroup)dialogView.findViewById(R.id.region_goal05ht);
        RadioGroup goal15ftGroup = (RadioGroup)dialogView.findViewById(R.id.region_goal15ft);
        RadioGroup goal25ftGroup = (RadioGroup)dialogView.findViewById(R.id.region_goal25ft);
        RadioGroup goal35ftGroup = (RadioGroup)dialogView.findViewById(R.id.region_goal35ft);
        RadioGroup oneX2ftGroup = (RadioGroup)dialogView.findViewById(R.id.region_1x2ft);
        RadioGroup bttsGroup = (RadioGroup)dialogView.findViewById(R.id.region_btts);
        RadioGroup cornerGroup = (RadioGroup)dialogView.findViewById(R.id.region_corner);
        RadioGroup barGroup = (RadioGroup)dialogView.findViewById(R.id.region_bar);
        RadioGroup dapmGroup = (RadioGroup)dialogView.findViewById(R.id.region_dapm);

        // Spinner labels. The selected index is what rows 0 to 5 store in column 0.
        String[] array = new String[]{
                "None",
                "Home",
                "Away"
        };

        Spinner spinner_ball_possession = (Spinner)dialogView.findViewById(R.id.spinner_ball_possession);
        Spinner spinner_goal = (Spinner)dialogView.findViewById(R.id.spinner_goal);
        Spinner spinner_corner_kick = (Spinner)dialogView.findViewById(R.id.spinner_corner_kick);
        Spinner spinner_dangerous_attack = (Spinner)dialogView.findViewById(R.id.spinner_dangerous_attack);
        Spinner spinner_goal_attempt = (Spinner)dialogView.findViewById(R.id.spinner_goal_attempt);
        Spinner spinner_foul = (Spinner)dialogView.findViewById(R.id.spinner_foul);

        // One adapter serves all six spinners, since their items are the same and never change.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.filter_spinner_item, array);

        spinner_ball_possession.setAdapter(adapter);
        spinner_goal.setAdapter(adapter);
        spinner_corner_kick.setAdapter(adapter);
        spinner_dangerous_attack.setAdapter(adapter);
        spinner_goal_attempt.setAdapter(adapter);
        spinner_foul.setAdapter(adapter);

        // Position 0 (None) hides the row's plus/minus group with INVISIBLE, which keeps its space
        // in the layout; any other choice shows the group. The Spinner reports the selection set
        // further down to these listeners, so each group starts in the state that matches its
        // stored row.
        spinner_ball_possession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    region_ball_possession.setVisibility(View.INVISIBLE);
                } else {
                    region_ball_possession.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The same None rule for the goal row.
        spinner_goal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    region_goal.setVisibility(View.INVISIBLE);
                } else {
                    region_goal.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The same None rule for the corner kick row.
        spinner_corner_kick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    region_corner_kick.setVisibility(View.INVISIBLE);
                } else {
                    region_corner_kick.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The same None rule for the dangerous attack row.
        spinner_dangerous_attack.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    region_dangerous_attack.setVisibility(View.INVISIBLE);
                } else {
                    region_dangerous_attack.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The same None rule for the goal attempt row.
        spinner_goal_attempt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    region_goal_attempt.setVisibility(View.INVISIBLE);
                } else {
                    region_goal_attempt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The same None rule for the foul row.
        spinner_foul.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    region_foul.setVisibility(View.INVISIBLE);
                } else {
                    region_foul.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the dialog from filters. Each stored value is cast back to a spinner position,
        // and a flag of 0 checks the plus radio while any other value checks the minus radio. The
        // six spinner rows map to filters[0] to filters[5] in this order: ball possession, goal,
        // corner kick, dangerous attack, goal attempt, foul.
        double[] ball_possession_filter = filters[0];
        double[] goal_filter = filters[1];

        spinner_ball_possession.setSelection((int)ball_possession_filter[0]);
        if (filters[0][1] == 0) region_ball_possession.check(R.id.plus_ball_possession);
        else region_ball_possession.check(R.id.minus_ball_possession);
        spinner_goal.setSelection((int)goal_filter[0]);
        if (filters[1][1] == 0) region_goal.check(R.id.plus_goal);
        else region_goal.check(R.id.minus_goal);
        spinner_corner_kick.setSelection((int)filters[2][0]);
        if (filters[2][1] == 0) region_corner_kick.check(R.id.plus_corner_kick);
        else region_corner_kick.check(R.id.minus_corner_kick);
        spinner_dangerous_attack.setSelection((int)filters[3][0]);
        if (filters[3][1] == 0) region_dangerous_attack.check(R.id.plus_dangerous_attack);
        else region_dangerous_attack.check(R.id.minus_dangerous_attack);
        spinner_goal_attempt.setSelection((int)filters[4][0]);
        if (filters[4][1] == 0) region_goal_attempt.check(R.id.plus_goal_attempt);
        else region_goal_attempt.check(R.id.minus_goal_attempt);
        spinner_foul.setSelection((int)filters[5][0]);
        if (filters[5][1] == 0) region_foul.check(R.id.plus_foul);
        else region_foul.check(R.id.minus_foul);

        EditText goal05ft = (EditText)dialogView.findViewById(R.id.editgoal05ft);
        EditText goal15ft = (EditText)dialogView.findViewById(R.id.editgoal15ft);
        EditText goal25ft = (EditText)dialogView.findViewById(R.id.editgoal25ft);
        EditText goal35ft = (EditText)dialogView.findViewById(R.id.editgoal35ft);
        EditText oneX2ft = (EditText)dialogView.findViewById(R.id.edit1x2ft);
        EditText btts = (EditText)dialogView.findViewById(R.id.editbtts);
        EditText corner = (EditText)dialogView.findViewById(R.id.editcorner);
        EditText bar = (EditText)dialogView.findViewById(R.id.editbar);
        EditText dapm = (EditText)dialogView.findViewById(R.id.editdapm);

        // Rows 6 to 13 are shown rounded by Math.round, so a stored 2.5 shows as 3 and 2.4 as 2.
        goal05ft.setText(String.valueOf(Math.round(filters[6][0])));
        goal15ft.setText(String.valueOf(Math.round(filters[7][0])));
        goal25ft.setText(String.valueOf(Math.round(filters[8][0])));
        goal35ft.setText(String.valueOf(Math.round(filters[9][0])));
        oneX2ft.setText(String.valueOf(Math.round(filters[10][0])));
        btts.setText(String.valueOf(Math.round(filters[11][0])));
        corner.setText(String.valueOf(Math.round(filters[12][0])));
        bar.setText(String.valueOf(Math.round(filters[13][0])));
        // Row 14 is shown unrounded, so its default reads "0.0", and that text parses back to 0.
        dapm.setText(String.valueOf(filters[14][0]));

        // The same flag rule applies to the numeric rows 6 to 14.
        if (filters[6][1] == 0) goal05htGroup.check(R.id.plus_goal05ht);
        else goal05htGroup.check(R.id.minus_goal05ht);
        if (filters[7][1] == 0) goal15ftGroup.check(R.id.plus_goal15ft);
        else goal15ftGroup.check(R.id.minus_goal15ft);
        if (filters[8][1] == 0) goal25ftGroup.check(R.id.plus_goal25ft);
        else goal25ftGroup.check(R.id.minus_goal25ft);
        if (filters[9][1] == 0) goal35ftGroup.check(R.id.plus_goal35ft);
        else goal35ftGroup.check(R.id.minus_goal35ft);
        if (filters[10][1] == 0) oneX2ftGroup.check(R.id.plus_1x2ft);
        else oneX2ftGroup.check(R.id.minus_1x2ft);
        if (filters[11][1] == 0) bttsGroup.check(R.id.plus_btts);
        else bttsGroup.check(R.id.minus_btts);
        if (filters[12][1] == 0) cornerGroup.check(R.id.plus_corner);
        else cornerGroup.check(R.id.minus_corner);
        if (filters[13][1] == 0) barGroup.check(R.id.plus_bar);
        else barGroup.check(R.id.minus_bar);
        if (filters[14][1] == 0) dapmGroup.check(R.id.plus_dapm);
        else dapmGroup.check(R.id.minus_dapm);

        Button filter_search = (Button) dialogView.findViewById(R.id.filter_search);
        Button filter_search2 = (Button) dialogView.findViewById(R.id.filter_search2);

        // Search on the first tab. Each spinner row stores its position, each numeric row its
        // parsed text, and each flag 0 for plus or 1 for minus. After that, race-to-goal is turned
        // off, both fragments re-filter, the counters refresh, and the icons follow whether any
        // entry is non-zero.
        filter_search.setOnClickListener(view -> {
            filters[0][0] = spinner_ball_possession.getSelectedItemPosition();
            if (region_ball_possession.getCheckedRadioButtonId() == R.id.plus_ball_possession) filters[0][1] = 0;
            else filters[0][1] = 1;
            filters[1][0] = spinner_goal.getSelectedItemPosition();
            if (region_goal.getCheckedRadioButtonId() == R.id.plus_goal) filters[1][1] = 0;
            else filters[1][1] = 1;
            filters[2][0] = spinner_corner_kick.getSelectedItemPosition();
            if (region_corner_kick.getCheckedRadioButtonId() == R.id.plus_corner_kick) filters[2][1] = 0;
            else filters[2][1] = 1;
            filters[3][0] = spinner_dangerous_attack.getSelectedItemPosition();
            if (region_dangerous_attack.getCheckedRadioButtonId() == R.id.plus_dangerous_attack) filters[3][1] = 0;
            else filters[3][1] = 1;
            filters[4][0] = spinner_goal_attempt.getSelectedItemPosition();
            if (region_goal_attempt.getCheckedRadioButtonId() == R.id.plus_goal_attempt) filters[4][1] = 0;
            else filters[4][1] = 1;
            filters[5][0] = spinner_foul.getSelectedItemPosition();
            if (region_foul.getCheckedRadioButtonId() == R.id.plus_foul) filters[5][1] = 0;
            else filters[5][1] = 1;
            // Empty text, or text that is no number such as a lone ".", counts as 0. Any other
            // text goes to Double.parseDouble unchanged, so 2.5 is stored as 2.5.
            filters[6][0] = parseFilterValue(goal05ft.getText().toString().isEmpty() ? "0" : goal05ft.getText().toString());
            if (goal05htGroup.getCheckedRadioButtonId() == R.id.plus_goal05ht) filters[6][1] = 0;
            else filters[6][1] = 1;
            filters[7][0] = parseFilterValue(goal15ft.getText().toString().isEmpty() ? "0" : goal15ft.getText().toString());
            if (goal15ftGroup.getCheckedRadioButtonId() == R.id.plus_goal15ft) filters[7][1] = 0;
            else filters[7][1] = 1;
            filters[8][0] = parseFilterValue(goal25ft.getText().toString().isEmpty() ? "0" : goal25ft.getText().toString());
            if (goal25ftGroup.getCheckedRadioButtonId() == R.id.plus_goal25ft) filters[8][1] = 0;
            else filters[8][1] = 1;
            filters[9][0] = parseFilterValue(goal35ft.getText().toString().isEmpty() ? "0" : goal35ft.getText().toString());
            if (goal35ftGroup.getCheckedRadioButtonId() == R.id.plus_goal35ft) filters[9][1] = 0;
            else filters[9][1] = 1;
            filters[10][0] = parseFilterValue(oneX2ft.getText().toString().isEmpty() ? "0" : oneX2ft.getText().toString());
            if (oneX2ftGroup.getCheckedRadioButtonId() == R.id.plus_1x2ft) filters[10][1] = 0;
            else filters[10][1] = 1;
            filters[11][0] = parseFilterValue(btts.getText().toString().isEmpty() ? "0" : btts.getText().toString());
            if (bttsGroup.getCheckedRadioButtonId() == R.id.plus_btts) filters[11][1] = 0;
            else filters[11][1] = 1;
            filters[12][0] = parseFilterValue(corner.getText().toString().isEmpty() ? "0" : corner.getText().toString());
            if (cornerGroup.getCheckedRadioButtonId() == R.id.plus_corner) filters[12][1] = 0;
            else filters[12][1] = 1;
            filters[13][0] = parseFilterValue(bar.getText().toString().isEmpty() ? "0" : bar.getText().toString());
            if (barGroup.getCheckedRadioButtonId() == R.id.plus_bar) filters[13][1] = 0;
            else filters[13][1] = 1;
            filters[14][0] = parseFilterValue(dapm.getText().toString().isEmpty() ? "0" : dapm.getText().toString());
            if (dapmGroup.getCheckedRadioButtonId() == R.id.plus_dapm) filters[14][1] = 0;
            else filters[14][1] = 1;

            // Applying filters always leaves race-to-goal off, with its icon at race_preta.
            bRaceToGoal = false;
            liveRaceToGoal.setImageResource(R.drawable.race_preta);

            // The same array object is passed to both fragments.
            dashFragment.filter(filters);
            liveFragment.filter(filters);

            txtLiveCnt.setText(dashFragment.getLiveCnt());
            txtTotalCnt.setText(dashFragment.getTotalCnt());

            // Example: choosing Home for goals with the plus radio gives filters[1] = {1, 0}, so
            // the icons turn adv_branca. All None, all plus and all empty fields give adv_preta.
            boolean bExist = false;
            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    if (filters[i][j] != 0) {
                        bExist = true;
                    }
                }
            }
            if (bExist) {
                dashboardAdvSearch.setImageResource(R.drawable.adv_branca);
                liveAdvSearch.setImageResource(R.drawable.adv_branca);
            } else {
                dashboardAdvSearch.setImageResource(R.drawable.adv_preta);
                liveAdvSearch.setImageResource(R.drawable.adv_preta);
            }
            dialog.dismiss();
        });

        // Search on the second tab. It stores and applies the grid exactly as the first tab's
        // Search does.
        filter_search2.setOnClickListener(view -> {
            filters[0][0] = spinner_ball_possession.getSelectedItemPosition();
            if (region_ball_possession.getCheckedRadioButtonId() == R.id.plus_ball_possession) filters[0][1] = 0;
            else filters[0][1] = 1;
            filters[1][0] = spinner_goal.getSelectedItemPosition();
            if (region_goal.getCheckedRadioButtonId() == R.id.plus_goal) filters[1][1] = 0;
            else filters[1][1] = 1;
            filters[2][0] = spinner_corner_kick.getSelectedItemPosition();
            if (region_corner_kick.getCheckedRadioButtonId() == R.id.plus_corner_kick) filters[2][1] = 0;
            else filters[2][1] = 1;
            filters[3][0] = spinner_dangerous_attack.getSelectedItemPosition();
            if (region_dangerous_attack.getCheckedRadioButtonId() == R.id.plus_dangerous_attack) filters[3][1] = 0;
            else filters[3][1] = 1;
            filters[4][0] = spinner_goal_attempt.getSelectedItemPosition();
            if (region_goal_attempt.getCheckedRadioButtonId() == R.id.plus_goal_attempt) filters[4][1] = 0;
            else filters[4][1] = 1;
            filters[5][0] = spinner_foul.getSelectedItemPosition();
            if (region_foul.getCheckedRadioButtonId() == R.id.plus_foul) filters[5][1] = 0;
            else filters[5][1] = 1;
            filters[6][0] = parseFilterValue(goal05ft.getText().toString().isEmpty() ? "0" : goal05ft.getText().toString());
            if (goal05htGroup.getCheckedRadioButtonId() == R.id.plus_goal05ht) filters[6][1] = 0;
            else filters[6][1] = 1;
            filters[7][0] = parseFilterValue(goal15ft.getText().toString().isEmpty() ? "0" : goal15ft.getText().toString());
            if (goal15ftGroup.getCheckedRadioButtonId() == R.id.plus_goal15ft) filters[7][1] = 0;
            else filters[7][1] = 1;
            filters[8][0] = parseFilterValue(goal25ft.getText().toString().isEmpty() ? "0" : goal25ft.getText().toString());
            if (goal25ftGroup.getCheckedRadioButtonId() == R.id.plus_goal25ft) filters[8][1] = 0;
            else filters[8][1] = 1;
            filters[9][0] = parseFilterValue(goal35ft.getText().toString().isEmpty() ? "0" : goal35ft.getText().toString());
            if (goal35ftGroup.getCheckedRadioButtonId() == R.id.plus_goal35ft) filters[9][1] = 0;
            else filters[9][1] = 1;
            filters[10][0] = parseFilterValue(oneX2ft.getText().toString().isEmpty() ? "0" : oneX2ft.getText().toString());
            if (oneX2ftGroup.getCheckedRadioButtonId() == R.id.plus_1x2ft) filters[10][1] = 0;
            else filters[10][1] = 1;
            filters[11][0] = parseFilterValue(btts.getText().toString().isEmpty() ? "0" : btts.getText().toString());
            if (bttsGroup.getCheckedRadioButtonId() == R.id.plus_btts) filters[11][1] = 0;
            else filters[11][1] = 1;
            filters[12][0] = parseFilterValue(corner.getText().toString().isEmpty() ? "0" : corner.getText().toString());
            if (cornerGroup.getCheckedRadioButtonId() == R.id.plus_corner) filters[12][1] = 0;
            else filters[12][1] = 1;
            filters[13][0] = parseFilterValue(bar.getText().toString().isEmpty() ? "0" : bar.getText().toString());
            if (barGroup.getCheckedRadioButtonId() == R.id.plus_bar) filters[13][1] = 0;
            else filters[13][1] = 1;
            filters[14][0] = parseFilterValue(dapm.getText().toString().isEmpty() ? "0" : dapm.getText().toString());
            if (dapmGroup.getCheckedRadioButtonId() == R.id.plus_dapm) filters[14][1] = 0;
            else filters[14][1] = 1;

            bRaceToGoal = false;
            liveRaceToGoal.setImageResource(R.drawable.race_preta);

            dashFragment.filter(filters);
            liveFragment.filter(filters);

            txtLiveCnt.setText(dashFragment.getLiveCnt());
            txtTotalCnt.setText(dashFragment.getTotalCnt());

            boolean bExist = false;
            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    if (filters[i][j] != 0) {
                        bExist = true;
                    }
                }
            }
            if (bExist) {
                dashboardAdvSearch.setImageResource(R.drawable.adv_branca);
                liveAdvSearch.setImageResource(R.drawable.adv_branca);
            } else {
                dashboardAdvSearch.setImageResource(R.drawable.adv_preta);
                liveAdvSearch.setImageResource(R.drawable.adv_preta);
            }
            dialog.dismiss();
        });

        Button clearall = (Button) dialogView.findViewById(R.id.filter_clearall);
        Button clearall2 = (Button) dialogView.findViewById(R.id.filter_clearall2);

        // Clear all zeroes every entry, turns race-to-goal off, re-filters the live fragment and
        // then the dashboard, refreshes the counters, closes the dialog and sets both icons to
        // adv_preta.
        clearall.setOnClickListener(view -> {
            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    filters[i][j] = 0.0;
                }
            }
            bRaceToGoal = false;
            liveRaceToGoal.setImageResource(R.drawable.race_preta);

            liveFragment.filter(filters);
            dashFragment.filter(filters);

            txtLiveCnt.setText(dashFragment.getLiveCnt());
            txtTotalCnt.setText(dashFragment.getTotalCnt());

            dialog.dismiss();

            dashboardAdvSearch.setImageResource(R.drawable.adv_preta);
            liveAdvSearch.setImageResource(R.drawable.adv_preta);
        });

        // Clear all on the second tab, identical to the first.
        clearall2.setOnClickListener(view -> {
            for (int i = 0; i < 15; i++) {
                for (int j = 0; j < 2; j++) {
                    filters[i][j] = 0.0;
                }
            }
            bRaceToGoal = false;
            liveRaceToGoal.setImageResource(R.drawable.race_preta);

            liveFragment.filter(filters);
            dashFragment.filter(filters);

            txtLiveCnt.setText(dashFragment.getLiveCnt());
            txtTotalCnt.setText(dashFragment.getTotalCnt());

            dialog.dismiss();

            dashboardAdvSearch.setImageResource(R.drawable.adv_preta);
            liveAdvSearch.setImageResource(R.drawable.adv_preta);
        });

        // Shown only after every control has been filled in and wired up.
        dialog.show();
    }

    /**
     * Double.parseDouble trims surrounding whitespace, so " 3 " gives 3.0. It also accepts forms
     * such as "1e2" (100.0) and "Infinity".
     */
    private static double parseFilterValue(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Built on the first call to showUpdateConsentForm and reused after that.
     */
    private ConsentForm consentForm;

    /**
     * Shows the consent form, loading it first when needed. An unloaded form is loaded, and
     * onConsentFormLoaded then shows it, so a single call is enough in either case. A load error
     * appears in a long toast with its reason.
     */
    public void showUpdateConsentForm() {
        if (consentForm == null) {
            consentForm = new ConsentForm.Builder(this)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            consentForm.showAsActivity();
                        }

                        @Override
                        public void onConsentFormError(ConsentManagerException error) {
                            Toast.makeText(MainActivity.this, "Consent form error: " + error.getReason(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onConsentFormOpened() {
                        }

                        @Override
                        public void onConsentFormClosed(Consent consent) {
                            // True only for PERSONALIZED; every other status gives false.
                            boolean isPersonalized = consent.getStatus() == Consent.Status.PERSONALIZED
                                    && consent.getStatus() != Consent.Status.NON_PERSONALIZED;
                            MainActivity.this.consent = isPersonalized;
                        }
                    })
                    .build();
        }
        if (consentForm.isLoaded()) {
            consentForm.showAsActivity();
        } else {
            consentForm.load();
        }
    }
}
