// Stand-in for the measurement library's event owner.
package com.iab.omid.library.smaato.adsession;

public enum Owner {
    /**
     * The library also has JAVASCRIPT and NONE owners.
     */
    NATIVE
}
