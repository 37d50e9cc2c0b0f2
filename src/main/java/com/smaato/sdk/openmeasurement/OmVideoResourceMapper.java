/*
 * Converts viewability verification resources into Open Measurement verification script resources
 * for one API framework. apply keeps only the resources whose framework equals the one given at
 * construction and that are flagged no-browser, parses each script URL, and chooses one of three
 * factory calls depending on whether vendor and parameters are empty. Entries whose URL fails to
 * parse are dropped silently. The factory wrappers log the call, run the library factory only when
 * DexBridge reports it enabled, and time it; otherwise they return null, and apply adds that null
 * to the list as it is.
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.VerificationScriptResource;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

final class OmVideoResourceMapper implements Function<List<ViewabilityVerificationResource>, List<VerificationScriptResource>> {

    /**
     * Matched with String.equals, so the comparison is exact and case-sensitive: a tracker built
     * with "omid" skips a resource whose framework is "OMID".
     */
    private final String apiFramework;

    OmVideoResourceMapper(String apiFramework) {
        this.apiFramework = Objects.requireNonNull(apiFramework);
    }

    @Override
    public final List<VerificationScriptResource> apply(List<ViewabilityVerificationResource> viewabilityVerificationResources) {
        // A new list is built on each call, and input order is preserved among the kept entries.
        // An empty input list yields an empty result.
        List<VerificationScriptResource> verificationScriptResources = new ArrayList<VerificationScriptResource>();

        for (ViewabilityVerificationResource resource : viewabilityVerificationResources) {
            // Both conditions must hold for a resource to be kept. A matching framework with
            // isNoBrowser false is skipped just like a different framework.
            if (!resource.getApiFramework().equals(apiFramework) || !resource.isNoBrowser()) {
                continue;
            }
            final String jsScriptUrl = resource.getJsScriptUrl();
            // A string the URL constructor rejects, such as "not a url" (it has no protocol),
            // turns into null here. That entry is then skipped instead of failing the whole
            // mapping.
            final URL url = parseUrl(jsScriptUrl);
            if (url == null) {
                continue;
            }
            final String vendor    = resource.getVendor();
            final String parameter = resource.getParameters();
            final VerificationScriptResource scriptResource;

            // The branches go by emptiness as TextUtils.isEmpty reports it. With both empty, only
            // the URL is used. With vendor set and parameters empty, vendor and URL are used. With
            // any parameters, the third factory is used even when the vendor is empty; for
            // example, vendor "" and parameters "p" reach the third branch with an empty vendor.
            if (TextUtils.isEmpty(parameter) && TextUtils.isEmpty(vendor)) {
                scriptResource = createVerificationScriptResourceWithoutParameters(url);
            } else if (TextUtils.isEmpty(parameter)) {
                scriptResource = createVerificationScriptResourceWithoutParameters(vendor, url);
            } else {
                scriptResource = createVerificationScriptResourceWithParameters(vendor, url, parameter);
            }

            // When the library is disabled, scriptResource is null here and null is added. The
            // list length therefore counts kept resources, not usable ones.
            verificationScriptResources.add(scriptResource);
        }

        return verificationScriptResources;
    }

    /**
     * Returns null instead of throwing, so apply can treat a bad URL as "skip this entry".
     */
    private static URL parseUrl(String jsScriptUrl) {
        try {
            return new URL(jsScriptUrl);
        } catch (MalformedURLException ignored) {
            return null;
        }
    }

    /**
     * Used whenever parameters are non-empty. It forwards vendor, URL and parameters unchanged and
     * returns null when the library is disabled.
     */
    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendor, URL url, String parameters) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithParameters(Ljava/lang/String;Ljava/net/URL;Ljava/lang/String;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithParameters(Ljava/lang/String;Ljava/net/URL;Ljava/lang/String;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
            VerificationScriptResource createVerificationScriptResourceWithParameters = VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, url, parameters);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithParameters(Ljava/lang/String;Ljava/net/URL;Ljava/lang/String;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
            return createVerificationScriptResourceWithParameters;
        }
        return null;
    }

    /**
     * Used when a vendor is present but the parameters are empty. It returns null when the library
     * is disabled.
     */
    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(String vendor, URL url) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithoutParameters(Ljava/lang/String;Ljava/net/URL;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithoutParameters(Ljava/lang/String;Ljava/net/URL;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
            VerificationScriptResource createVerificationScriptResourceWithoutParameters = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(vendor, url);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithoutParameters(Ljava/lang/String;Ljava/net/URL;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
            return createVerificationScriptResourceWithoutParameters;
        }
        return null;
    }

    /**
     * Used only when both vendor and parameters are empty, so only the URL is passed. It returns
     * null when the library is disabled.
     */
    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL url) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithoutParameters(Ljava/net/URL;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithoutParameters(Ljava/net/URL;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
            VerificationScriptResource createVerificationScriptResourceWithoutParameters = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;->createVerificationScriptResourceWithoutParameters(Ljava/net/URL;)Lcom/iab/omid/library/smaato/adsession/VerificationScriptResource;");
            return createVerificationScriptResourceWithoutParameters;
        }
        return null;
    }
}
