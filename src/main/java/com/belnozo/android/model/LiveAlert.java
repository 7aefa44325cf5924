/*
 * Carries one alert tied to a fixture, with a title and English and Portuguese content, and can be
 * passed through an Android Parcel. writeToParcel and readFromParcel must handle the nine fields
 * in the same order, because a Parcel is read back by position. CREATOR rebuilds an alert by
 * calling the no-argument constructor and then readFromParcel. getCreatedTime turns created_at
 * into a localized elapsed-time label built from string resources.
 */
package com.belnozo.android.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.belnozo.android.R;

import java.util.Date;
import java.util.TimeZone;

public class LiveAlert implements Parcelable {

    private int fixture_id = 0;
    private int alert_type = 0;
    public String title = "";
    public String english_content = "";
    public String portuguese_content = "";
    /**
     * Defaults to the moment the object is created, which is also what an alert built by the
     * no-argument constructor keeps until a value is set or read from a Parcel.
     */
    private Date created_at = new Date();
    private int country_id = 0;
    private String league_name = "";
    private int game_time = 0;

    public LiveAlert() {
    }

    public LiveAlert(int fixture_id, int alert_type, String title, String english_content, String portuguese_content, Date created_at, int country_id, String league_name, int game_time) {
        this.fixture_id = fixture_id;
        this.alert_type = alert_type;
        this.title = title;
        this.english_content = english_content;
        this.portuguese_content = portuguese_content;
        this.created_at = created_at;
        this.country_id = country_id;
        this.league_name = league_name;
        this.game_time = game_time;
    }

    public int getFixtureId() {
        return fixture_id;
    }

    public int getAlertType() {
        return alert_type;
    }

    public String getTitle() {
        return title;
    }

    public String getEnglishContent() {
        return english_content;
    }

    public String getPortugueseContent() {
        return portuguese_content;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public int getCountryId() {
        return country_id;
    }

    public String getLeagueName() {
        return league_name;
    }

    public int getGameTime() {
        return game_time;
    }

    public void setFixtureId(int fixtrue_id) {
        this.fixture_id = fixtrue_id;
    }

    public void setAlertType(int alert_type) {
        this.alert_type = alert_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnglishContent(String english_content) {
        this.english_content = english_content;
    }

    public void setPortugueseContent(String portuguese_content) {
        this.portuguese_content = portuguese_content;
    }

    public void setCreatedAt(Date created_at) {
        this.created_at = created_at;
    }

    public void setCountryId(int country_id) {
        this.country_id = country_id;
    }

    public void setLeagueName(String league_name) {
        this.league_name = league_name;
    }

    public void setGameTime(int game_time) {
        this.game_time = game_time;
    }

    /**
     * Chooses the largest unit that fits: seconds below 60, minutes below 60, hours below 24 and
     * days below 30; beyond that it returns the month text with no number. For example, 7,500
     * elapsed seconds become 125 minutes, then 2 hours, giving "2 " followed by the tips_hrago
     * text. Integer division truncates at every step.
     */
    public String getCreatedTime(Context context) {
        String ago_time = "";

        // The offset is that of the default time zone at the current instant, including daylight
        // saving, and it is subtracted from the elapsed milliseconds; for example, a zone at UTC+1
        // removes 3,600,000 ms.
        long offset = TimeZone.getDefault().getOffset((new Date()).getTime());
        long time = (new Date()).getTime() - created_at.getTime() - offset;
        time /= 1000;

        // If created_at plus the offset lies after now, the elapsed time is negative and falls
        // into this branch, showing a negative seconds count.
        if(time < 60) ago_time = time + " " + context.getResources().getString(R.string.tips_secago);
        else {
            time /= 60;
            if(time < 60) ago_time = time + " " + context.getResources().getString(R.string.tips_minago);
            else {
                time /= 60;
                if(time < 24) ago_time = time + " " + context.getResources().getString(R.string.tips_hrago);
                else {
                    time /= 24;
                    if(time < 30) ago_time = time + " " + context.getResources().getString(R.string.tips_dayago);
                    else ago_time = context.getResources().getString(R.string.tips_mthago);
                }
            }
        }

        return ago_time;
    }

    /**
     * Called by the Android framework when unparcelling; createFromParcel depends on the
     * no-argument constructor and on readFromParcel reading in write order.
     */
    public static final Parcelable.Creator<LiveAlert> CREATOR = new Parcelable.Creator<LiveAlert>() {
        @Override
        public LiveAlert createFromParcel(Parcel p) {
            LiveAlert m = new LiveAlert();
            m.readFromParcel(p);
            return m;
        }
        @Override
        public LiveAlert[] newArray(int size) {
            return new LiveAlert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed: adding or moving a field needs the same change in
        // readFromParcel, or every later field is read as the wrong value.
        dest.writeInt(getFixtureId());
        dest.writeInt(getAlertType());
        dest.writeString(getTitle());
        dest.writeString(getEnglishContent());
        dest.writeString(getPortugueseContent());
        // Date is written as a Serializable object and cast back from readSerializable in
        // readFromParcel.
        dest.writeSerializable(getCreatedAt());
        dest.writeInt(getCountryId());
        dest.writeString(getLeagueName());
        dest.writeInt(getGameTime());
    }

    public void readFromParcel(Parcel source) {
        setFixtureId(source.readInt());
        setAlertType(source.readInt());
        setTitle(source.readString());
        setEnglishContent(source.readString());
        setPortugueseContent(source.readString());
        setCreatedAt((Date)source.readSerializable());
        setCountryId(source.readInt());
        setLeagueName(source.readString());
        setGameTime(source.readInt());
    }

    @Override
    public String toString() {
        return "";
    }
}
