// Stand-in for the Adjust attribution service's client: it keeps and logs the install
// referrers it is sent, where the real client would send them to the attribution server.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    private static final Adjust defaultInstance = new Adjust();

    private final List<String> referrers = new ArrayList<>();

    public static Adjust getDefaultInstance() {
        return defaultInstance;
    }

    public void sendReferrer(String referrer, Context context) {
        referrers.add(referrer);
        Log.d("Adjust", "referrer sent: " + referrer);
    }

    public List<String> getReferrers() {
        return referrers;
    }
}
