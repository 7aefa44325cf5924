/*
 * Binds each Tips item to a row holding a WebView for its HTML content and a text view for its
 * upload date. Both views are cached in a ViewHolder on the row's tag, so recycled rows skip the
 * findViewById lookups.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belnozo.android.R;
import com.belnozo.android.model.Tips;

import java.util.List;

public class TipsListAdapter extends ArrayAdapter<Tips> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final int mLayoutResource;

    public TipsListAdapter(Context context, int resource, List<Tips> objects) {
        super(context, resource, objects);
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mLayoutResource = resource;
        mContext = context;
    }

    static class ViewHolder {
        WebView content;
        TextView uploaddate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = mInflater.inflate(mLayoutResource, parent, false);
            holder = new ViewHolder();
            holder.content = (WebView) view.findViewById(R.id.tipsList_content);
            holder.uploaddate = (TextView) view.findViewById(R.id.tipsList_uploaddate);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The WebView settings are applied again on every bind, to fresh and recycled rows alike.
        holder.content.getSettings().setJavaScriptEnabled(true);
        holder.content.getSettings().setDomStorageEnabled(true);
        holder.content.getSettings().setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // handling of mixed content.
        if (Build.VERSION.SDK_INT >= 21) {
            holder.content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Colour 0 is fully transparent in ARGB, so the row's background shows through the page.
        holder.content.setBackgroundColor(0);

        // The content is passed as an HTML string rather than a URL.
        holder.content.loadData(getItem(position).getContent(), "text/html", "utf-8");

        holder.uploaddate.setText(getItem(position).getUploadDateString());

        return view;

    }
}
