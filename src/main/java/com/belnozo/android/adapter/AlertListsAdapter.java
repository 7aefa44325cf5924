/*
 * Binds each LiveAlert in the list to a row inflated from the layout resource given to the
 * constructor, reusing rows through a ViewHolder kept in the view's tag. getView fills the row
 * with a label for the alert type and a country flag loaded from the backend by country id. It
 * also picks Portuguese or English content from the saved language preference.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.custom.App;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;
import com.belnozo.android.model.LiveAlert;

import java.util.List;

public class AlertListsAdapter extends ArrayAdapter<LiveAlert> {

    private final LayoutInflater   mInflater;
    private final Context context;
    /**
     * Layout id inflated for every new row; the same id is also passed to ArrayAdapter.
     */
    private final int mLayoutResource;

    public AlertListsAdapter(Context context, int resource,  List<LiveAlert> alertLists) {
        super(context, resource, alertLists);

		this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mLayoutResource = resource;
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        ViewHolder holder;

        // Only a fresh row is inflated and searched with findViewById; the holder is stored in the
        // tag so a recycled convertView gets its child views back without another lookup.
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row to the parent itself.
            view = mInflater.inflate(mLayoutResource, parent, false);

            holder = new ViewHolder();
            holder.alertType = (TextView) view.findViewById(R.id.livealert_alerttype);
            holder.countryFlag = (ImageView) view.findViewById(R.id.livealert_countryflag);
            holder.leagueName = (TextView) view.findViewById(R.id.livealert_leaguename);
            holder.title = (TextView) view.findViewById(R.id.livealert_title);
            holder.gameTime = (TextView) view.findViewById(R.id.livealert_gametime);
            holder.content = (TextView) view.findViewById(R.id.livealert_content);
            holder.createdAt = (TextView) view.findViewById(R.id.livealert_createdat);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        final LiveAlert alertItem = getItem(position);

        // The raw number is set first so a type outside 1 to 4 still shows something: type 7 shows
        // "7", while type 3 is replaced by the corner string.
        holder.alertType.setText(String.valueOf(alertItem.getAlertType()));
        switch (alertItem.getAlertType()) {
            case 1: //goal
                holder.alertType.setText(context.getResources().getString(R.string.alert_goal));
                break;
            case 2: //moment
                holder.alertType.setText(context.getResources().getString(R.string.alert_moment));
                break;
            case 3: //corner over
                holder.alertType.setText(context.getResources().getString(R.string.alert_corner));
                break;
            case 4: //corner under
                holder.alertType.setText(context.getResources().getString(R.string.alert_corner_under));
                break;
        }


        // The flag URL is the backend base plus /assets/flags/, the country id and .png, so
        // country 12 gives .../assets/flags/12.png; unknown_flag is shown if loading fails.
        Glide.with(App.getContext())
                .load(GlobalHelper.getInstance().SECURED_BACKEND_URL + "/assets/flags/"+alertItem.getCountryId()+".png")
                .error(R.drawable.unknown_flag)
                .into(holder.countryFlag);

        holder.leagueName.setText(alertItem.getLeagueName());
        holder.title.setText(alertItem.getTitle());

        // The appended apostrophe marks minutes, so a game time of 67 shows as 67'.
        holder.gameTime.setText(alertItem.getGameTime() + "'");

        String currentLanguage = PrefHelper.getInstance(context).getCurrentLanguage();
        // Only the exact code "pt" selects Portuguese; every other language falls back to English.
        if (currentLanguage.equals("pt")) {
            holder.content.setText(alertItem.getPortugueseContent());
        } else {
            holder.content.setText(alertItem.getEnglishContent());
        }

        holder.createdAt.setText(alertItem.getCreatedTime(context));

        return  view;
    }

    /**
     * Holds the row's child views so getView can rebind a recycled row directly.
     */
    static class ViewHolder {
        TextView alertType;

        ImageView countryFlag;
        TextView leagueName;
        TextView title;

        TextView gameTime;
        TextView content;
        TextView createdAt;
    }

}
