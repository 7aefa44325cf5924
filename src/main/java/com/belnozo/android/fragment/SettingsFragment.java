/*
 * Builds a settings screen where the user picks one of two interface languages, toggles
 * notification categories, opens social and chat links, and sees how many days remain on a
 * subscription. Every switch is seeded from PrefHelper when the view is created and writes its new
 * state back under the same string key on each change, so the preference store is the only state
 * the switches share. The two language radio buttons are kept mutually exclusive by their own
 * listeners and pass a new selection to setLanguage, which stores the choice and restarts
 * MainActivity. Each link icon turns a GlobalHelper address into a view intent, and ApiHelper
 * fills the remaining-days label asynchronously.
 */
package com.belnozo.android.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnozo.android.R;
import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;

import java.util.Locale;

public class SettingsFragment extends Fragment {
    /**
     * The listeners clear the other button whenever one becomes checked, so the pair acts as a
     * single choice.
     */
    private RadioButton ptLangRadio, enLangRadio;
    /**
     * Tapping a row only checks its radio button; the radio listener then does the actual language
     * switch.
     */
    private LinearLayout ptRegion, enRegion;
    /**
     * Notification toggles, each bound in onCreateView to one PrefHelper notification key.
     */
    private Switch premiumSetting, tipstersSetting, favoriteSetting, raceSetting, raceToCornerSetting, liveCornerHtSetting, liveCornerFtSetting, overGoalHtSetting, overCornerLimitHtSetting, overCornerLimitFtSetting;
    /**
     * Filled later by the ApiHelper remaining-days callback, not during view creation.
     */
    private TextView setting_expire_days;
    private TextView setting_review_linkBtn;
    /**
     * Link icons come in pt and en pairs; each opens the GlobalHelper address with the matching
     * suffix.
     */
    private ImageView telegramChannelPt, telegramChannelEn;
    private ImageView telegramChatPt, telegramChatEn;
    private ImageView instagramPt, instagramEn;
    private ImageView facebookPt, facebookEn;
    private ImageView twitterPt, twitterEn;
    private ImageView youtubePt, youtubeEn;

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the fragment
     * after a configuration change or process restart.
     */
    public SettingsFragment() {}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ptLangRadio = view.findViewById(R.id.ptLangRadio);
        enLangRadio = view.findViewById(R.id.enLangRadio);
        // Any stored value other than "pt" selects English. This runs before the listeners are
        // attached, so setting the initial state does not call setLanguage.
        if(PrefHelper.getInstance(getActivity()).getCurrentLanguage().equals("pt")) ptLangRadio.setChecked(true);
        else enLangRadio.setChecked(true);
        // Checking one button unchecks the other; that other button's listener then gets b ==
        // false and does nothing, so only the newly selected language reaches setLanguage.
        ptLangRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                enLangRadio.setChecked(false);
                setLanguage("pt");
            }
        });
        enLangRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                ptLangRadio.setChecked(false);
                setLanguage("en");
            }
        });
        ptRegion = view.findViewById(R.id.ptRegion);
        enRegion = view.findViewById(R.id.enRegion);
        // The row taps go through setChecked, so they follow the same path as tapping the radio
        // button itself.
        ptRegion.setOnClickListener(v -> ptLangRadio.setChecked(true));
        enRegion.setOnClickListener(v -> enLangRadio.setChecked(true));
        // Each toggle follows the same order: read the stored flag before attaching the listener,
        // so restoring the state is not written back, then persist every later change immediately
        // under the same key.
        premiumSetting = view.findViewById(R.id.premiumSetting);
        premiumSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("premium_settings"));
        premiumSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("premium_settings", b));
        tipstersSetting = view.findViewById(R.id.tipstersSetting);
        tipstersSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("tipsters_settings"));
        tipstersSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("tipsters_settings", b));
        favoriteSetting = view.findViewById(R.id.favoriteSetting);
        favoriteSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("favorite_settings"));
        favoriteSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("favorite_settings", b));

        raceSetting = view.findViewById(R.id.raceSetting);
        raceSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("race_settings"));
        raceSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("race_settings", b));

        // These keys drop the _settings suffix used by the toggles above; renaming a key here
        // splits it from any other place that reads the same preference.
        raceToCornerSetting = view.findViewById(R.id.race_to_corner_setting);
        raceToCornerSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("race_to_corner"));
        raceToCornerSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("race_to_corner", b));

        liveCornerHtSetting = view.findViewById(R.id.live_corner_ht_setting);
        liveCornerHtSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("live_corner_ht"));
        liveCornerHtSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("live_corner_ht", b));

        liveCornerFtSetting = view.findViewById(R.id.live_corner_ft_setting);
        liveCornerFtSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("live_corner_ft"));
        liveCornerFtSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("live_corner_ft", b));

        overGoalHtSetting = view.findViewById(R.id.over_goal_ht_setting);
        overGoalHtSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("over_goal_ht"));
        overGoalHtSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("over_goal_ht", b));

        overCornerLimitHtSetting = view.findViewById(R.id.over_corner_limit_ht_setting);
        overCornerLimitHtSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("over_corner_limit_ht"));
        overCornerLimitHtSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("over_corner_limit_ht", b));

        overCornerLimitFtSetting = view.findViewById(R.id.over_corner_limit_ft_setting);
        overCornerLimitFtSetting.setChecked(PrefHelper.getInstance(getActivity()).getNotification("over_corner_limit_ft"));
        overCornerLimitFtSetting.setOnCheckedChangeListener((compoundButton, b) -> PrefHelper.getInstance(getActivity()).setNotification("over_corner_limit_ft", b));

        telegramChannelPt = view.findViewById(R.id.telegram_official_channel_pt);
        telegramChannelEn = view.findViewById(R.id.telegram_official_channel_en);

        telegramChatPt = view.findViewById(R.id.telegram_official_chat_pt);
        telegramChatEn = view.findViewById(R.id.telegram_official_chat_en);

        instagramPt = view.findViewById(R.id.instagram_pt);
        instagramEn = view.findViewById(R.id.instagram_en);

        facebookPt = view.findViewById(R.id.facebook_pt);
        facebookEn = view.findViewById(R.id.facebook_en);

        twitterPt = view.findViewById(R.id.twitter_pt);
        twitterEn = view.findViewById(R.id.twitter_en);

        youtubePt = view.findViewById(R.id.youtube_pt);
        youtubeEn = view.findViewById(R.id.youtube_en);

        // Each icon listener parses a GlobalHelper address and starts an ACTION_VIEW intent,
        // leaving the system to choose the handling app; if no installed app can handle the
        // address, startActivity throws ActivityNotFoundException.
        telegramChannelPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().TELEGRAM_CHANNEL_PT);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        telegramChannelPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().TELEGRAM_CHANNEL_PT);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        telegramChannelEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().TELEGRAM_CHANNEL_EN);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        // Chat icons use the TELEGRAM_CHAT addresses, which are separate fields from the channel
        // addresses.
        telegramChatPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().TELEGRAM_CHAT_PT);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        telegramChatEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().TELEGRAM_CHAT_EN);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        instagramPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().INSTAGRAM_PT);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        instagramEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().INSTAGRAM_EN);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        facebookPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().FACEBOOK_PT);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        facebookEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().FACEBOOK_EN);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        // The remaining icons repeat the same parse-and-view pattern, one GlobalHelper field per
        // platform and language.
        twitterPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().TWITTER_PT);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        twitterEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().TWITTER_EN);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        youtubePt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().YOUTUBE_PT);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });

        youtubeEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri mUri = Uri.parse(GlobalHelper.getInstance().YOUTUBE_EN);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);
            }
        });
        // Looked up before the request starts, so the callback never writes into a null field.
        setting_expire_days = view.findViewById(R.id.setting_expire_days);
        // The result arrives later through ExpiringListener. A count of zero or below, e.g. 0 or
        // -3, shows "Expired"; a positive count such as 5 shows the number followed by the days
        // text.
        ApiHelper.getInstance().getRemainingDays(new ApiHelper.ExpiringListener() {
            @Override
            public void onSuccess(int days) {
                if(days <= 0){
                    setting_expire_days.setText("Expired");
                }
                else {
                    setting_expire_days.setText(days + "days");
                }
            }
        });
        return view;
    }

    /**
     * Switches the app locale to lang and reloads the screen. The early return when lang already
     * matches the stored language means a selection that repeats the current one never restarts
     * the activity.
     */
    private void setLanguage(String lang) {
        if(PrefHelper.getInstance(getActivity()).getCurrentLanguage().equals(lang)) return;

        Resources resources = getActivity().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // The Locale carries only a language code, with no country part.
        Locale locale = new Locale(lang);
        // On API 24 and later setLocale changes the Configuration object; older versions set the
        // deprecated locale field and apply it through updateConfiguration.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
            resources.updateConfiguration(conf, displayMetrics);
        }
        // Stored before the restart, so the preference already holds lang when MainActivity
        // starts.
        PrefHelper.getInstance(getActivity()).setCurrentLanguage(lang);
        // Restart the main screen so the new locale takes effect
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // finish only schedules the current activity's destruction, so the fragment is still
        // attached and can launch the new MainActivity on the next line.
        getActivity().finish();
        startActivity(intent);
    }

}
