/*
 * Adapter that lists the rows returned by the network's getRows() and draws each row as a TextView
 * holding the row's n() text. Clicks go to the listener set with a(...); until a listener is set,
 * clicks do nothing.
 */
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.applovin.impl.mediation.debugger.a.d;

import java.util.List;

/**
 * The rows of a mediated network on the details screen; tells its listener of each row click.
 */
public class b extends BaseAdapter {
    /**
     * Holds the list exactly as getRows() returned it, so getCount and getItem index into that
     * list.
     */
    private final List<com.applovin.impl.mediation.debugger.ui.b.a.a> rows;
    private final Context context;
    private a listener;

    public b(d network, Context context) {
        this.rows = network.getRows();
        this.context = context;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public com.applovin.impl.mediation.debugger.ui.b.a.a getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only if it is a TextView; any other view is replaced by a new
        // one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        final com.applovin.impl.mediation.debugger.ui.b.a.a row = getItem(position);
        view.setText(row.n());
        // A fresh click handler is set on each bind, so a recycled view reports the row it shows
        // now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives the click.
                if (listener != null) {
                    listener.a(row);
                }
            }
        });
        return view;
    }

    public interface a {
        void a(com.applovin.impl.mediation.debugger.ui.b.a.a row);
    }

    public enum b_2 {
        a, b, c, d, e
    }
}
