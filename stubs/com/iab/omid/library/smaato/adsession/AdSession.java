// Stand-in for the measurement library's ad session: createAdSession makes the recording session a.
package com.iab.omid.library.smaato.adsession;

import android.view.View;

public abstract class AdSession {

    /**
     * Unlike the library, this never checks that the SDK was activated.
     */
    public static AdSession createAdSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        return new a(adSessionConfiguration, adSessionContext);
    }

    public abstract void start();

    public abstract void finish();

    public abstract void registerAdView(View adView);

    public abstract void addFriendlyObstruction(View friendlyObstruction);

    public abstract void removeFriendlyObstruction(View friendlyObstruction);
}
