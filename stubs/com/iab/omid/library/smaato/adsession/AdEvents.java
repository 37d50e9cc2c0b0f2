// Stand-in for the measurement library's ad events: an impression is recorded on its session.
package com.iab.omid.library.smaato.adsession;

public final class AdEvents {

    private final a adSession;

    private AdEvents(a adSession) {
        this.adSession = adSession;
    }

    /**
     * This stub lets many AdEvents wrap one session, where the library throws on a second.
     */
    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents((a) adSession);
    }

    public void impressionOccurred() {
        adSession.impressionOccurred();
    }
}
