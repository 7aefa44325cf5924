/*
 * Renders each head-to-head match as a list row. Each row shows the date in a short day.month.year
 * form, a country flag fetched with Glide from the backend, the league name reduced to initials,
 * both team names and a score line. The property and time values fixed at construction choose
 * which statistic fills the score line. The same home/away comparison bolds the leading team and
 * picks a win, lose or draw background. Recycled rows keep their looked-up child views in a
 * ViewHolder stored as the view tag, so findViewById runs only when a row is first inflated.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.custom.App;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class H2HItemAdapter extends ArrayAdapter<ApiHelper.H2HMatch> {
    /**
     * Selects the statistic shown in the switch: 0 corners, 1 goals, 2 the ycard fields, 3 posse
     * fields, 4 fouls; any other value, including the default -1, leaves both results at 0, so
     * every row reads 0:0 with the draw background.
     */
    public int property = -1;
    /**
     * Selects the period for property 0 to 2: 0 reads the ht fields, 1 the ft fields, 2 their sum;
     * any other value leaves both results at 0, and properties 3 and 4 never read it.
     */
    public int time = -1;

    /**
     * Holds the six child views of one row; it is stored as the row's tag so a recycled row can be
     * rebound without searching its layout again.
     */
    static class ViewHolder {
        public TextView list_h2h_time;
        public ImageView list_h2h_logo;
        public TextView list_h2h_league;
        public TextView list_h2h_home;
        public TextView list_h2h_away;
        public TextView list_h2h_result;
    }

    /**
     * objects becomes the ArrayAdapter's backing list that getItem reads; property and time apply
     * to every row unless the public fields are reassigned.
     */
    public H2HItemAdapter(Context context, int textViewResourceId, List<ApiHelper.H2HMatch> objects, int property, int time) {
        super(context, textViewResourceId, objects);
        this.property = property;
        this.time = time;
    }

    /**
     * Parses a "yyyy-MM-dd" string and reprints it, so "2019-03-07" becomes "07.03.19";
     * parse(String) stops after the date, so trailing text such as a time is ignored, and text
     * that fails to parse yields the placeholder "00.00.00" after the stack trace is printed.
     */
    private String format_date(String date) {
        String retval = "00.00.00";
        try{
            Date mdate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            retval = new SimpleDateFormat("dd.MM.yy").format(mdate);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * Keeps the first character of each space-separated word, e.g. "Premier League" gives "PL";
     * empty pieces from repeated or leading spaces are skipped so substring(0, 1) never runs on an
     * empty word, and league_name must be non-null for split.
     */
    private String minimize_league_name(String league_name){
        String new_name = "";
        String[] names = league_name.split(" ");
        for(int cnt=0; cnt<names.length; cnt++){
            if (!names[cnt].isEmpty()) new_name += names[cnt].substring(0, 1);
        }
        return new_name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder will buffer the assess to the individual fields of the row
        // layout

        ViewHolder holder;
        // Recycle existing view if passed as parameter
        // This will save memory and time on Android
        // This only works if the base layout for all classes are the same
        View rowView = convertView;
        // No view to recycle: inflate against parent for its layout params but with attachToRoot
        // false, because the list attaches the row itself.
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.list_h2h, parent, false);
            holder = new ViewHolder();
            holder.list_h2h_time = (TextView) rowView.findViewById(R.id.list_h2h_time);
            holder.list_h2h_logo = (ImageView) rowView.findViewById(R.id.list_h2h_logo);
            holder.list_h2h_league = (TextView) rowView.findViewById(R.id.list_h2h_league);
            holder.list_h2h_home = (TextView) rowView.findViewById(R.id.list_h2h_home);
            holder.list_h2h_away = (TextView) rowView.findViewById(R.id.list_h2h_away);
            holder.list_h2h_result = (TextView) rowView.findViewById(R.id.list_h2h_result);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Everything below rebinds every field, because a recycled row still shows the previous
        // item's values.
        ApiHelper.H2HMatch rowItem = getItem(position);
        holder.list_h2h_time.setText(format_date(rowItem.match_time));
        // The flag URL is the backend base plus "/assets/flags/" plus country_id plus ".png"; if
        // the load fails, Glide shows the unknown_flag drawable instead.
        Glide.with(App.getContext())
                .load(GlobalHelper.getInstance().SECURED_BACKEND_URL + "/assets/flags/" + rowItem.country_id + ".png")
                .error(R.drawable.unknown_flag)
                .into(holder.list_h2h_logo);
        holder.list_h2h_league.setText(minimize_league_name(rowItem.league_name));
        holder.list_h2h_home.setText(rowItem.hometeam);
        holder.list_h2h_away.setText(rowItem.awayteam);

        // Start at 0 so a property or time value that matches no branch still shows a 0:0 draw
        // rather than stale numbers.
        double result_home = 0;
        double result_away = 0;
        switch(property){
            case 0: //corners
                if (time == 0) { //HT
                    result_home = rowItem.corner_ht_home;
                    result_away = rowItem.corner_ht_away;
                }
                if (time == 1) { //FT
                    result_home = rowItem.corner_ft_home;
                    result_away = rowItem.corner_ft_away;
                }
                // Adds the half-time and full-time fields, so values of 2 and 5 give 7.
                if (time == 2) { //T
                    result_home = rowItem.corner_ht_home + rowItem.corner_ft_home;
                    result_away = rowItem.corner_ht_away + rowItem.corner_ft_away;
                }
                break;
            case 1: //Goals
                if (time == 0) { //HT
                    result_home = rowItem.goal_ht_home;
                    result_away = rowItem.goal_ht_away;
                }
                if (time == 1) { //FT
                    result_home = rowItem.goal_ft_home;
                    result_away = rowItem.goal_ft_away;
                }
                if (time == 2) { //T
                    result_home = rowItem.goal_ht_home + rowItem.goal_ft_home;
                    result_away = rowItem.goal_ht_away + rowItem.goal_ft_away;
                }
                break;
            case 2: //Cards
                if (time == 0) { //HT
                    result_home = rowItem.ycard_ht_home;
                    result_away = rowItem.ycard_ht_away;
                }
                if (time == 1) { //FT
                    result_home = rowItem.ycard_ft_home;
                    result_away = rowItem.ycard_ft_away;
                }
                if (time == 2) { //T
                    result_home = rowItem.ycard_ht_home + rowItem.ycard_ft_home;
                    result_away = rowItem.ycard_ht_away + rowItem.ycard_ft_away;
                }
                break;
            // Possession and fouls have a single value per side, so time is not consulted.
            case 3: //Possesion
                result_home = rowItem.posse_home;
                result_away = rowItem.posse_away;
                break;
            case 4: //Fouls
                result_home = rowItem.foul_home;
                result_away = rowItem.foul_away;
                break;
        }

        // Each branch sets both typefaces, because a recycled row may still carry bold text from
        // another match.
        if(result_home > result_away) {
            holder.list_h2h_home.setTypeface(null, Typeface.BOLD);
            holder.list_h2h_away.setTypeface(null, Typeface.NORMAL);
            holder.list_h2h_result.setBackground(getContext().getResources().getDrawable(R.drawable.h2h_result_win));
        }else if(result_home < result_away){
            holder.list_h2h_home.setTypeface(null, Typeface.NORMAL);
            holder.list_h2h_away.setTypeface(null, Typeface.BOLD);
            holder.list_h2h_result.setBackground(getContext().getResources().getDrawable(R.drawable.h2h_result_lose));
        }else{
            holder.list_h2h_home.setTypeface(null, Typeface.NORMAL);
            holder.list_h2h_away.setTypeface(null, Typeface.NORMAL);
            holder.list_h2h_result.setBackground(getContext().getResources().getDrawable(R.drawable.h2h_result_draw));
        }

        // The comparison above uses the unrounded doubles and Math.round returns a long, so 50.4
        // against 49.6 prints "50:50" with the win background.
        holder.list_h2h_result.setText(Math.round(result_home) + ":" + Math.round(result_away));

        return rowView;
    }
}
