/*
 * Renders a titled list of head-to-head matches, one inflated row per match in list order. For
 * each row it formats the date, loads a flag, abbreviates the league, then picks a home and away
 * number from the match by type and scope, bolds the larger side and prints both rounded. When
 * teamname is non-empty the result cell is also coloured as a win, loss or draw from that team's
 * view. Every row also shows the combined goal score, whatever type was chosen.
 */
package com.belnozo.android.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class H2HItemView extends LinearLayout{
    /**
     * Turns a yyyy-MM-dd string into dd.MM.yy; text that cannot be parsed is shown as 00.00.00
     * instead of failing the row.
     */
    private String format_date(String date) {
        try {
            return new SimpleDateFormat("dd.MM.yy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();

            return "00.00.00";
        }
    }

    /**
     * Builds initials from the space-separated words, e.g. "Premier League" becomes "PL"; empty
     * pieces from repeated spaces are skipped so substring never sees an empty word.
     */
    private String minimize_league_name(String name) {
        String[] temp = name.split(" ");
        String str = "";
        for (int i = 0; i < temp.length; i++) {
            if (!temp[i].isEmpty()) {
                str += temp[i].substring(0, 1);
            }
        }

        return str;
    }

    public H2HItemView(Context context, AttributeSet attrs, String title, List<ApiHelper.H2HMatch> items, int type, int scope, String teamname) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_view_h2h, this, true);
        ((TextView)view.findViewById(R.id.h2h_item_title)).setText(title);
        LinearLayout list = (LinearLayout)view.findViewById(R.id.h2h_item_list);
        for (ApiHelper.H2HMatch i : items) {
            // Each row is inflated without a parent and attached later by addView, so rows appear
            // in the order of items.
            View v = inflater.inflate(R.layout.list_h2h, null);
            TextView tv_time = (TextView)v.findViewById(R.id.list_h2h_time);
            ImageView img_logo = (ImageView)v.findViewById(R.id.list_h2h_logo);
            TextView tv_league = (TextView)v.findViewById(R.id.list_h2h_league);
            TextView tv_home = (TextView)v.findViewById(R.id.list_h2h_home);
            TextView tv_away =  (TextView)v.findViewById(R.id.list_h2h_away);
            TextView tv_result = (TextView)v.findViewById(R.id.list_h2h_result);

            tv_time.setText(format_date(i.match_time));
            // The flag is fetched from the backend's flag folder by country_id, falling back to
            // unknown_flag if loading fails.
            Glide.with(App.getContext()).load(GlobalHelper.getInstance().SECURED_BACKEND_URL + "/assets/flags/" + i.country_id + ".png").error(R.drawable.unknown_flag).into(img_logo);
            tv_league.setText(minimize_league_name(i.league_name));
            tv_home.setText(i.hometeam);
            tv_away.setText(i.awayteam);

            // Both stay 0 when type or scope matches no case, so such rows show 0:0 with neither
            // side bold.
            double num1 = 0;
            double num2 = 0;
            switch (type) {
                case 0:
                    // Scope 0 takes the ht fields, 1 the ft fields and 2 their sum, e.g. ht 2 and
                    // ft 3 corners give 5.
                    if (scope == 0) {
                        num1 = i.corner_ht_home;
                        num2 = i.corner_ht_away;
                    } else if (scope == 1) {
                        num1 = i.corner_ft_home;
                        num2 = i.corner_ft_away;
                    } else if (scope == 2) {
                        num1 = i.corner_ht_home + i.corner_ft_home;
                        num2 = i.corner_ht_away + i.corner_ft_away;
                    }

                    break;
                case 1:
                    if (scope == 0) {
                        num1 = i.goal_ht_home;
                        num2 = i.goal_ht_away;
                    } else if (scope == 1) {
                        num1 = i.goal_ft_home;
                        num2 = i.goal_ft_away;
                    } else if (scope == 2) {
                        num1 = i.goal_ht_home + i.goal_ft_home;
                        num2 = i.goal_ht_away + i.goal_ft_away;
                    }

                    break;
                case 2:
                    if (scope == 0) {
                        num1 = i.ycard_ht_home;
                        num2 = i.ycard_ht_away;
                    } else if (scope == 1) {
                        num1 = i.ycard_ft_home;
                        num2 = i.ycard_ft_away;
                    } else if (scope == 2) {
                        num1 = i.ycard_ht_home + i.ycard_ft_home;
                        num2 = i.ycard_ht_away + i.ycard_ft_away;
                    }

                    break;
                // Types 3 and 4 have a single value per side, so scope is ignored for them.
                case 3:
                    num1 = i.posse_home;
                    num2 = i.posse_away;

                    break;
                case 4:
                    num1 = i.foul_home;
                    num2 = i.foul_away;

                    break;
            }

            if (num1 > num2) {
                tv_home.setTypeface(null, Typeface.BOLD);
                tv_away.setTypeface(null, Typeface.NORMAL);
            } else if (num1 < num2){
                tv_home.setTypeface(null, Typeface.NORMAL);
                tv_away.setTypeface(null, Typeface.BOLD);
            } else {
                tv_home.setTypeface(null, Typeface.NORMAL);
                tv_away.setTypeface(null, Typeface.NORMAL);
            }

            // The text is set before the swap below, so it always reads home:away even when the
            // colouring is from the away team's view.
            tv_result.setText(String.valueOf(Math.round(num1)) + ":" + String.valueOf(Math.round(num2)));

            if (!teamname.equals("")) {
                // Swapping makes num1 the named team's value; a name matching neither team is
                // treated as the home side.
                if (teamname.equals(i.awayteam)) {
                    double temp = num1;
                    num1 = num2;
                    num2 = temp;
                }

                if (num1 > num2) {
                    tv_result.setBackgroundResource(R.drawable.h2h_result_win);
                } else if (num1 < num2) {
                    tv_result.setBackgroundResource(R.drawable.h2h_result_lose);
                } else {
                    tv_result.setBackgroundResource(R.drawable.h2h_result_draw);
                }

                tv_result.setTextColor(Color.WHITE);
            } else {
                tv_result.setBackgroundColor(Color.TRANSPARENT);
                tv_result.setTextColor(Color.BLACK);
            }

            list.addView(v);

            TextView tv = (TextView)v.findViewById(R.id.list_h2h_goal);
            // This line always sums the two goal fields per side, independent of type and scope,
            // e.g. 1 and 1 home, 0 and 2 away gives 2 : 2.
            tv.setText(String.valueOf(Math.round(i.goal_ht_home + i.goal_ft_home)) + " : " + String.valueOf(Math.round(i.goal_ht_away + i.goal_ft_away)));
        }
    }
}
