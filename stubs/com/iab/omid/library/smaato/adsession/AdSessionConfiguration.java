// Stand-in for the measurement library's session configuration: keeps the owners and the flag.
package com.iab.omid.library.smaato.adsession;

public final class AdSessionConfiguration {

    private final Owner impressionOwner;
    private final Owner secondOwner;
    private final boolean flag;

    private AdSessionConfiguration(Owner impressionOwner, Owner secondOwner, boolean flag) {
        this.impressionOwner = impressionOwner;
        this.secondOwner = secondOwner;
        this.flag = flag;
    }

    /**
     * Takes any owners; the library rejects a null impression owner.
     */
    public static AdSessionConfiguration createAdSessionConfiguration(Owner impressionOwner, Owner secondOwner, boolean flag) {
        return new AdSessionConfiguration(impressionOwner, secondOwner, flag);
    }
}
