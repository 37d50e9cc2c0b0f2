/*
 * Shows one entry as a list item that can always be selected; its title text is taken once from
 * network.a() at construction, while d() rebuilds its detail text from network.b(context) on every
 * call.
 */
package com.applovin.impl.mediation.debugger.ui.a.a;

import android.content.Context;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.a.c;
import com.applovin.impl.sdk.g;

/**
 * Selectable list item whose title and detail text come from the given entry.
 */
public class NetworkDetailItem
        extends c {
    private final g.a network;
    private final Context context;

    public NetworkDetailItem(g.a network, Context context) {
        super(c.b.d);
        this.network = network;
        this.context = context;
        b_3 = new SpannedString(network.a());
    }

    @Override
    public boolean b() {
        return true;
    }

    /**
     * The detail text is rebuilt on every call, so it follows any change in the entry's state.
     */
    @Override
    public SpannedString d() {
        return new SpannedString(network.b(context));
    }
}
