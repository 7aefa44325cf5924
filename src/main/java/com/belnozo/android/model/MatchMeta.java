/*
 * Holds one match's display fields and derives a group label and id, a formatted start time and
 * the outcome from the score string.
 */
package com.belnozo.android.model;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;

public class MatchMeta {
    public Integer id = 0;
    public String date = "";
    public String homeTeamName = "";
    public String homeTeamLogo = "";
    public String score = "";
    public String awayTeamName = "";
    public String awayTeamLogo = "";

    // round or stage
    public Integer roundId = 0;
    public Integer stageId = 0;
    public String roundName = "";
    public String stageName = "";

    public Integer homeTeamId = 0;
    public Integer awayTeamId = 0;

    public int startingTimeStamp = 0;

    /**
     * A positive roundId selects the round; otherwise the stage is used, so roundId 0 with
     * stageName "Final" gives "Final".
     */
    public String getGroupName(){
        if(roundId > 0) return roundName;
        return stageName;
    }

    public Integer getGroupID(){
        if(roundId > 0) return roundId;
        return stageId;
    }

    /**
     * startingTimeStamp is in epoch seconds and is multiplied by 1000 as a long; it is formatted
     * in the default time zone, so 0 in a UTC zone gives "01.01. 00:00".
     */
    public String getStartingTime(){
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.valueOf(startingTimeStamp)*1000);
        String date = DateFormat.format("dd.MM. HH:mm", cal).toString();

        return date;
    }

    /**
     * "2-1" gives 1, "0-3" gives -1, a draw or a score without exactly one dash gives 0; a part
     * that is not a bare integer, as in "2 - 1", makes parseInt throw NumberFormatException.
     */
    public Integer isHomeTeamWinner(){
        String[] parts = score.split("-");
        if( parts.length == 2 ){
            if( Integer.parseInt(parts[0]) > Integer.parseInt(parts[1]) ) return 1;
            if( Integer.parseInt(parts[0]) < Integer.parseInt(parts[1]) ) return -1;
        }


        return 0;
    }
}
