/*
 * Shows a match's side-by-side team statistics as one row per statistic, with the home value, a
 * localized label, the away value and proportional bars. setData takes one map per team, with the
 * home team normally first. It swaps the two maps when the first one belongs to away_id, then
 * keeps only those keys from order_keys that both teams report. getView reads the pair of values
 * for each key through getStatItem and turns them into formatted text, bar weights and colours.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnozo.android.R;
import com.belnozo.android.helper.PrefHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The row count comes from the overridden getCount, not from ArrayAdapter's own item list, which
 * stays empty.
 */
public class StatisticAdapter extends ArrayAdapter {

    /**
     * The home and away statistic maps, with values keyed like "shots-ongoal". Both start empty,
     * so the key filter in setData works before any data arrives.
     */
    HashMap<String, Double> home = new HashMap<String, Double>();
    HashMap<String, Double> away = new HashMap<String, Double>();
    /**
     * The statistic keys to show, in display order. This list is rebuilt by every setData call.
     */
    ArrayList<String> keys = new ArrayList<String>();
    LayoutInflater inflater;
    Integer home_id;
    Integer away_id;

    /**
     * Sets both which statistics can appear and the order they appear in. Every key here has a
     * label in both label maps.
     */
    String[] order_keys = new String[]{
         "possessiontime", "goal_attempts",
         "shots-ongoal", "shots-offgoal",
         "shots-blocked",
         "free_kick","corners", "offsides",
         "saves", "fouls", "yellowcards",
         "passes-total", "passes-accurate", "attacks-attacks",
         "attacks-dangerous_attacks",
         "attacks-avg_attacks", "attacks-avg_dangerous_attacks"
    };

    /**
     * English labels. This map holds more keys than order_keys, and only the keys in order_keys
     * are ever shown.
     */
    HashMap<String, String> english = new HashMap<String, String>(){{
        put("shots-total", "Total shots");
        put("shots-ongoal", "Shots on goal");
        put("shots-offgoal", "Shots off goal");
        put("shots-blocked", "Blocked shots");
        put("shots-insidebox", "Shots inside box");
        put("shots-outsidebox", "Shots outside box");
        put("passes-total", "Total passes");
        put("passes-accurate", "Accurate passes");
        put("passes-percentage", "Passing percentage");
        put("attacks-attacks", "Total attacks");
        put("attacks-dangerous_attacks", "Dangerous attacks");
        put("attacks-avg_attacks", "Attacks per minute");
        put("attacks-avg_dangerous_attacks", "Dangerous attacks per minute");
        put("goals", "Goals");
        put("penalties", "Penalties");
        put("injuries", "Injuries");
        put("injuries", "Injuries");
        put("fouls", "Fouls");
        put("corners", "Corners");
        put("offsides", "Offside");
        put("possessiontime", "Ball possession");
        put("yellowcards","Yellow cards");
        put("redcards","Red cards");
        put("yellowredcards","YellowRed cards");
        put("saves","Saves");
        put("substitutions","Substitutions");
        put("goal_kick","Goal kicks");
        put("goal_attempts","Goal attempts");
        put("free_kick","Free kicks");
        put("throw_in","Throw-ins");
        put("ball_safe","Ball safe");
    }};

    /**
     * Portuguese labels, picked in getView when the stored language is "pt".
     */
    HashMap<String, String> portuguese = new HashMap<String, String>(){{
        put("shots-total", "Remate Totais");
        put("shots-ongoal", "Remates ao Gol");
        put("shots-offgoal", "Remates fora do Gol");
        put("shots-blocked", "Remates Bloqueados");
        put("shots-insidebox", "Remates dentro da Trave");
        put("shots-outsidebox", "Rematess fora da Trave");
        put("passes-total", "Passes Totais");
        put("passes-accurate", "Acerto dos Passes");
        put("passes-percentage", "Pocentagem dos Passses");
        put("attacks-attacks", "Ataques Totais");
        put("attacks-dangerous_attacks", "Ataques Perigosos");
        put("attacks-avg_attacks", "Ataques por Minuto");
        put("attacks-avg_dangerous_attacks", "Ataques Perigosos por Minuto");
        put("goals", "Gols");
        put("penalties", "Penaltis");
        put("injuries", "Lesões");
        put("fouls", "Faltas");
        put("corners", "Cantos");
        put("offsides", "Fora de Jogo");
        put("possessiontime", "Posse de Bola");
        put("yellowcards","Cartão Amarelo");
        put("redcards","Cartão Vermelho");
        put("yellowredcards","YellowRed cards");
        put("saves","Defesas");
        put("substitutions","Substituições");
        put("goal_kick","Chutes ao Gol");
        put("goal_attempts","Tentativa de Gols");
        put("free_kick","Free kicks");
        put("throw_in","Throw-ins");
        put("ball_safe","Ball safe");
    }};

    /**
     * Passes no items to the super constructor, so the rows depend only on setData and getCount.
     */
    public StatisticAdapter(Context context, int resource, Integer home_id, Integer away_id, ArrayList<HashMap<String, Double>> data) {
        super(context, resource);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.home_id = home_id;
        this.away_id = away_id;
        this.setData(data);
    }

    /**
     * Picks the home and away maps, then rebuilds the filtered key list and notifies the list to
     * redraw.
     */
    public void setData(ArrayList<HashMap<String, Double>> data)
    {
        this.keys = new ArrayList<String>();
        // With null data the key list is emptied and the list shows no rows. The previous home and
        // away maps are left in place.
        if(data == null){
            this.notifyDataSetChanged();
            return;
        }

        if(data.size() > 0) {
            this.home = data.get(0);

            // With only one map, away keeps its earlier contents, or stays empty on first use.
            // With an empty away map, no key passes the filter below.
            if(data.size() > 1){
                this.away = data.get(1);
            }

            // Corrects the order when the first map belongs to the away team. For example, if
            // away_id is 7 and data[0] has team_id 7.0, data[0] becomes the away map.
            if(this.away_id != null && this.home.get("team_id").intValue() == this.away_id){
                HashMap<String, Double> temp = home;
                this.home = away;
                this.away = temp;
            }
        }

        for(int i = 0; i < this.order_keys.length; i++)
        {
            // A statistic is listed only if both teams have a value for it, and it keeps its place
            // in order_keys.
            if(this.home.get(this.order_keys[i]) != null && this.away.get(this.order_keys[i]) != null)
            {
                this.keys.add(this.order_keys[i]);
            }
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return keys.size();
    }

    /**
     * Returns the pair as "home" and "away", with 0 for a side that lacks the key, so the caller
     * always gets two numbers.
     */
    public HashMap<String,Double> getStatItem(int position){
        HashMap<String,Double> item = new HashMap<String, Double>(){{
            put("home", 0d);
            put("away", 0d);
        }};

        String key = keys.get(position);

        if(home.get(key) != null){
            item.put("home", home.get(key));
        }

        if(away.get(key) != null){
            item.put("away", away.get(key));
        }

        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // Inflates a fresh row on every call and never reuses convertView, so no state from an
        // earlier row can carry over.
        View view = inflater.inflate(R.layout.list_detail_statistic_content, null);

        HashMap<String,Double> item = this.getStatItem(position);
        final String key = this.keys.get(position);

        TextView tvHomeTitle = (TextView)view.findViewById(R.id.detail_statistic_hometitle);
        TextView tvName = (TextView)view.findViewById(R.id.detail_statistic_name);
        TextView tvAwayTitle = (TextView)view.findViewById(R.id.detail_statistic_awaytitle);

        // Any language other than "pt" falls back to the English labels.
        String lang = PrefHelper.getInstance(getContext()).getCurrentLanguage();
        if (lang.equals("pt")) {
            tvName.setText(this.portuguese.get(key));
        } else {
            tvName.setText(this.english.get(key));
        }

        // Possession is cut down to a whole percent. For example, 57.6 shows as "57%".
        if(key.equals("possessiontime")){
            tvHomeTitle.setText(item.get("home").intValue() + "%");
            tvAwayTitle.setText(item.get("away").intValue() + "%");
        }
        else if(key.equals("attacks-avg_attacks") || key.equals("attacks-avg_dangerous_attacks")){
            // Rounds to two decimals. For example, 1.2345 becomes 123.45, rounds to 123, and shows
            // as 1.23.
            tvHomeTitle.setText(String.valueOf(Math.round(item.get("home") * 100.0) / 100.0));
            tvAwayTitle.setText(String.valueOf(Math.round(item.get("away") * 100.0) / 100.0));
        }else{
            // All other statistics drop their fraction, so 4.9 shows as 4.
            tvHomeTitle.setText(String.valueOf(item.get("home").intValue()));
            tvAwayTitle.setText(String.valueOf(item.get("away").intValue()));
        }

        LinearLayout outer_left = (LinearLayout)view.findViewById(R.id.detail_statistic_homevalue_other);
        LinearLayout inner_left = (LinearLayout)view.findViewById(R.id.detail_statistic_homevalue);
        LinearLayout inner_right = (LinearLayout)view.findViewById(R.id.detail_statistic_awayvalue);
        LinearLayout outer_right = (LinearLayout)view.findViewById(R.id.detail_statistic_awayvalue_other);

        LinearLayout.LayoutParams params;

        // When both values are positive, the four bar segments get weights home, away, home, away.
        // For example, with 60 and 40, outer_left and inner_right get 60 while inner_left and
        // outer_right get 40.
        if(item.get("home") > 0 && item.get("away") > 0)
        {
            params = new LinearLayout.LayoutParams(outer_left.getLayoutParams());
            params.weight = item.get("home").floatValue();
            outer_left.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(inner_left.getLayoutParams());
            params.weight = item.get("away").floatValue();
            inner_left.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(inner_right.getLayoutParams());
            params.weight = item.get("home").floatValue();
            inner_right.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(outer_right.getLayoutParams());
            params.weight = item.get("away").floatValue();
            outer_right.setLayoutParams(params);
        }
        else if(item.get("home") > 0)
        {
            params = new LinearLayout.LayoutParams(inner_left.getLayoutParams());
            params.weight = 0f;
            inner_left.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(outer_right.getLayoutParams());
            params.weight = 0f;
            outer_right.setLayoutParams(params);
        }
        else if(item.get("away") > 0)
        {
            params = new LinearLayout.LayoutParams(outer_left.getLayoutParams());
            params.weight = 0f;
            outer_left.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(inner_right.getLayoutParams());
            params.weight = 0f;
            inner_right.setLayoutParams(params);
        }
        else
        {
            params = new LinearLayout.LayoutParams(outer_left.getLayoutParams());
            params.weight = 0f;
            outer_left.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(outer_right.getLayoutParams());
            params.weight = 0f;
            outer_right.setLayoutParams(params);
        }

        // The larger side's inner bar gets the first colour and the smaller side gets the second.
        // On a tie, both sides get the first colour.
        if(item.get("home") >= item.get("away")){
            inner_left.setBackgroundColor(Color.parseColor("#00CB98"));
        }else{
            inner_left.setBackgroundColor(Color.parseColor("#2E2E2E"));
        }

        if(item.get("away") >= item.get("home")){
            inner_right.setBackgroundColor(Color.parseColor("#00CB98"));
        }else{
            inner_right.setBackgroundColor(Color.parseColor("#2E2E2E"));
        }

        return view;
    }
}
