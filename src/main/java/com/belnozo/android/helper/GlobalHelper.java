/*
 * Keeps app-wide mutable state in one lazily built instance: backend and link addresses copied
 * from string resources when it is first built, the fixture lists of three days, an H2H list tied
 * to one team pairing, and highlight thresholds. Callers read and change the public fields
 * directly, and nothing here guards access to them.
 */
package com.belnozo.android.helper;

import android.content.res.Resources;

import com.belnozo.android.R;
import com.belnozo.android.custom.App;
import com.belnozo.android.model.Fixture;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state: the addresses read from the settings (res/values/settings.xml), the fixtures
 * of yesterday, today and tomorrow kept between refreshes, the H2H cache and the thresholds above
 * which a value is highlighted.
 */
public class GlobalHelper {
    /**
     * The test support finds this field by name through reflection and sets it to null so that the
     * next getInstance builds a fresh instance, so renaming it breaks that reset.
     */
    private static GlobalHelper __instance;

    /**
     * Public and not final because the test support overwrites both backend addresses after
     * getInstance, sending requests to a local server.
     */
    public String BACKEND_URL;
    public String SECURED_BACKEND_URL;
    public String APPODEAL_APP_KEY;

    public String BOOKMAKER_1XBET_URL;
    public String BOOKMAKER_22BET_URL;
    public String BOOKMAKER_365BET_URL;

    public String TELEGRAM_CHANNEL_PT;
    public String TELEGRAM_CHANNEL_EN;
    public String TELEGRAM_CHAT_PT;
    public String TELEGRAM_CHAT_EN;
    public String INSTAGRAM_PT;
    public String INSTAGRAM_EN;
    public String FACEBOOK_PT;
    public String FACEBOOK_EN;
    public String TWITTER_PT;
    public String TWITTER_EN;
    public String YOUTUBE_PT;
    public String YOUTUBE_EN;

    /**
     * These start empty rather than null, so code can iterate or size them before the first
     * refresh.
     */
    public List<Fixture> yesterdayFixtureList = new ArrayList<>();
    public List<Fixture> currentFixtureList = new ArrayList<>();
    public List<Fixture> tomorrowFixtureList = new ArrayList<>();

    /**
     * Together they name the pairing that h2HItemList holds; both start at 0 with the list empty.
     */
    public int currentH2HHomeTeamId = 0;
    public int currentH2HAwayTeamId = 0;
    public List<ApiHelper.H2HItem> h2HItemList = new ArrayList<>();

    /** A player rating from thresholdRating1 up shows green, from thresholdRating2 up yellow. */
    public double thresholdRating1 = 7.0;
    public double thresholdRating2 = 6.5;
    public double thresholdPercentage = 60.0;
    public double thresholdCorner = 10.0;
    public double thresholdFouls = 12.0;
    public double thresholdShots = 5.0;

    /**
     * The lock makes two first calls from different threads build only one instance.
     */
    public static synchronized GlobalHelper getInstance() {
        if (__instance == null) {
            __instance = new GlobalHelper();
        }
        return __instance;
    }

    private GlobalHelper() {
        // App.onCreate must have stored the context before the first getInstance, since this reads
        // it. Each string is copied once, so later resource changes never reach these fields.
        Resources res = App.getContext().getResources();
        BACKEND_URL = res.getString(R.string.backend_url);
        SECURED_BACKEND_URL = res.getString(R.string.secured_backend_url);
        APPODEAL_APP_KEY = res.getString(R.string.appodeal_app_key);
        BOOKMAKER_1XBET_URL = res.getString(R.string.bookmaker_1xbet_url);
        BOOKMAKER_22BET_URL = res.getString(R.string.bookmaker_22bet_url);
        BOOKMAKER_365BET_URL = res.getString(R.string.bookmaker_365bet_url);
        TELEGRAM_CHANNEL_PT = res.getString(R.string.telegram_channel_pt);
        TELEGRAM_CHANNEL_EN = res.getString(R.string.telegram_channel_en);
        TELEGRAM_CHAT_PT = res.getString(R.string.telegram_chat_pt);
        TELEGRAM_CHAT_EN = res.getString(R.string.telegram_chat_en);
        INSTAGRAM_PT = res.getString(R.string.instagram_pt);
        INSTAGRAM_EN = res.getString(R.string.instagram_en);
        FACEBOOK_PT = res.getString(R.string.facebook_pt);
        FACEBOOK_EN = res.getString(R.string.facebook_en);
        TWITTER_PT = res.getString(R.string.twitter_pt);
        TWITTER_EN = res.getString(R.string.twitter_en);
        YOUTUBE_PT = res.getString(R.string.youtube_pt);
        YOUTUBE_EN = res.getString(R.string.youtube_en);
    }
}
