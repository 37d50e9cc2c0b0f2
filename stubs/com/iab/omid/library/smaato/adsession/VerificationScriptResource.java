// Stand-in for the measurement library's verification script resource: keeps vendor, url and parameters.
package com.iab.omid.library.smaato.adsession;

import java.net.URL;

public final class VerificationScriptResource {

    private final String vendor;
    private final URL url;
    private final String parameters;

    private VerificationScriptResource(String vendor, URL url, String parameters) {
        this.vendor = vendor;
        this.url = url;
        this.parameters = parameters;
    }

    /**
     * Nothing is checked here, while the library rejects a null URL and an empty vendor key or
     * parameters.
     */
    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendor, URL url, String parameters) {
        return new VerificationScriptResource(vendor, url, parameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(String vendor, URL url) {
        return new VerificationScriptResource(vendor, url, null);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL url) {
        return new VerificationScriptResource(null, url, null);
    }

    public String getVendor() {
        return vendor;
    }

    public URL getUrl() {
        return url;
    }

    public String getParameters() {
        return parameters;
    }
}
