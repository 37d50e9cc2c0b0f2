// Stand-in for the mediation debugger's test-ads screen, which loads a network's test ads from
// the ad service; it keeps the network it is given.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.app.Activity;

import com.applovin.impl.mediation.debugger.a.d;

public class a extends Activity {
    private d network;

    public void setNetwork(d network) {
        this.network = network;
    }

    public d getNetwork() {
        return network;
    }
}
