/*
 * Immutable value holding one verification resource: vendor, script URL, API framework, parameters
 * and a no-browser flag. All five are set once in the constructor and are only read through
 * getters.
 */
package com.smaato.sdk.core.analytics;

public final class ViewabilityVerificationResource {

    private final String vendor;
    private final String jsScriptUrl;
    private final String apiFramework;
    private final String parameters;
    private final boolean noBrowser;

    /**
     * No argument is checked, so any of the four strings may be null and is returned exactly as
     * given.
     */
    public ViewabilityVerificationResource(String vendor, String jsScriptUrl, String apiFramework, String parameters, boolean noBrowser) {
        this.vendor = vendor;
        this.jsScriptUrl = jsScriptUrl;
        this.apiFramework = apiFramework;
        this.parameters = parameters;
        this.noBrowser = noBrowser;
    }

    public String getVendor() {
        return vendor;
    }

    public String getJsScriptUrl() {
        return jsScriptUrl;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public String getParameters() {
        return parameters;
    }

    public boolean isNoBrowser() {
        return noBrowser;
    }
}
