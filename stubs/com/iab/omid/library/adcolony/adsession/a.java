// Stand-in for the measurement library's session (adcolony copy): records the display state pushed to it.
package com.iab.omid.library.adcolony.adsession;

public final class a {

    private final AdSessionStatePublisher adSessionStatePublisher = new AdSessionStatePublisher();

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return adSessionStatePublisher;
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
