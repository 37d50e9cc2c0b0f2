// Stand-in for the measurement library's session: records its view, obstructions, impressions, finish
// calls and the display state pushed to it, and joins the project's SessionRegistry on start and finish.
package com.iab.omid.library.smaato.adsession;

import android.view.View;

import com.iab.omid.library.smaato.sessions.SessionRegistry;

import java.util.ArrayList;
import java.util.List;

public final class a extends AdSession {

    private final AdSessionConfiguration adSessionConfiguration;
    private final AdSessionContext adSessionContext;
    private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();
    private final List<View> friendlyObstructions = new ArrayList<>();
    private View adView;
    private int impressions;
    private boolean started;
    private int finishes;

    a(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        this.adSessionConfiguration = adSessionConfiguration;
        this.adSessionContext = adSessionContext;
    }

    @Override
    public void start() {
        if (started) {
            return;
        }
        started = true;
        SessionRegistry.getInstance().registerSession(this);
        SessionRegistry.getInstance().startSession(this);
    }

    @Override
    public void finish() {
        finishes++;
        if (finishes == 1) {
            SessionRegistry.getInstance().endSession(this);
        }
    }

    /**
     * Views are still accepted after finish() here, while the library ignores ad view and
     * obstruction changes once its session has finished.
     */
    @Override
    public void registerAdView(View adView) {
        if (adView == null) {
            throw new IllegalArgumentException("AdView is null");
        }
        this.adView = adView;
    }

    @Override
    public void addFriendlyObstruction(View friendlyObstruction) {
        if (friendlyObstruction == null) {
            throw new IllegalArgumentException("FriendlyObstruction is null");
        }
        if (!friendlyObstructions.contains(friendlyObstruction)) {
            friendlyObstructions.add(friendlyObstruction);
        }
    }

    @Override
    public void removeFriendlyObstruction(View friendlyObstruction) {
        if (friendlyObstruction == null) {
            throw new IllegalArgumentException("FriendlyObstruction is null");
        }
        friendlyObstructions.remove(friendlyObstruction);
    }

    void impressionOccurred() {
        impressions++;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
    }

    public AdSessionContext getAdSessionContext() {
        return adSessionContext;
    }

    public View getAdView() {
        return adView;
    }

    public int getImpressions() {
        return impressions;
    }

    public boolean isStarted() {
        return started;
    }

    public int getFinishes() {
        return finishes;
    }

    public static final class AdSessionStatePublisher {

        private Boolean displayOn;

        public void a(boolean displayOn) {
            this.displayOn = displayOn;
        }

        public Boolean isDisplayOn() {
            return displayOn;
        }
    }
}
