// Stand-in for the measurement library's integration partner.
package com.iab.omid.library.smaato.adsession;

/**
 * Holds no name or version, unlike the library's Partner.
 */
public final class Partner {
}
