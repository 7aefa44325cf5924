/*
 * Builds each cell of a season statistics table from a list of SimpleSeasonStat rows, one view per
 * row and column index from 0 to 5. Column 0 shows the row number, 1 the team logo, 2 the team
 * name, and 3 to 5 the total, t1 and t2 values. The logo and name cells open TeamStatsNewActivity
 * for that team and season, using the context kept from the constructor.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.activity.TeamStatsNewActivity;

import de.codecrafters.tableview.TableDataAdapter;

import java.util.List;

public class SeasonStatTableAdapter extends TableDataAdapter<SeasonStatTableAdapter.SimpleSeasonStat> {

    /**
     * Used in the click handlers to build and start the team stats intent.
     */
    Context context;
    public SeasonStatTableAdapter(Context mContext, List<SimpleSeasonStat> data) {
        super(mContext, data);

        this.context = mContext;
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        final SimpleSeasonStat stat = getRowData(rowIndex);

        // Both views are created on every call; column 1 returns the image and every other column
        // returns the text view.
        TextView view = new TextView(getContext());
        ImageView logoView = new ImageView(getContext());
        switch(columnIndex) {
            case 0:
                view.setText(String.valueOf(stat.no));
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case 1:
                logoView.setPadding(5, 5, 5, 5);
                logoView.setAdjustViewBounds(true);
                // Every "//" not preceded by ":" becomes "/" before loading, and a failed load
                // shows unknown_flag.
                Glide.with(getContext())
                        .load(stat.logo.replaceAll("(?<!:)//", "/"))
                        .error(R.drawable.unknown_flag)
                        .into(logoView);
                logoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Carries name, logo, team id and season id; the name cell below sends the
                        // same four extras.
                        Intent intent = new Intent(context, TeamStatsNewActivity.class);
                        intent.putExtra("team_name", stat.name);
                        intent.putExtra("team_logo", stat.logo);
                        intent.putExtra("team_id", stat.id);
                        intent.putExtra("season_id", stat.season_id);
                        context.startActivity(intent);
                    }
                });

                return logoView;
            case 2:
                view.setText(stat.name);
				view.setPadding(25, 5, 0, 5);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TeamStatsNewActivity.class);
                        intent.putExtra("team_name", stat.name);
                        intent.putExtra("team_logo", stat.logo);
                        intent.putExtra("season_id", stat.season_id);
                        intent.putExtra("team_id", stat.id);
                        context.startActivity(intent);
                    }
                });
                break;
            case 3:
                // One decimal in the default locale, e.g. 1.25 shows as "1.3" in an English
                // locale.
                view.setText(String.format("%.1f", stat.total));
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case 4:
                view.setText(String.format("%.1f", stat.t1));
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case 5:
                view.setText(String.format("%.1f", stat.t2));
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
       }
        // A column index outside 0 to 5 falls through to here and gets an empty text cell.
        view.setTextColor(Color.BLACK);

        // Fixed 100-pixel cell height, the same value the header adapter sets.
        view.setHeight(100);
        view.setGravity(Gravity.CENTER_VERTICAL);

        return view;
    }

    /**
     * Plain row record: no is the displayed rank, and id and season_id go into the intent extras.
     */
    public static class SimpleSeasonStat {
        public int id;
        public String name;
        public String logo;
        public int season_id;
        public int no;
        public double total;
        public double t1;
        public double t2;
    }
}
