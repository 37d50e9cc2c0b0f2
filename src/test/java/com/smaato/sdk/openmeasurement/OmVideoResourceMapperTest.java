/*
 * Checks that the video resource mapper turns viewability resources into script resources, keeping
 * only those for the configured framework whose URL parses and whose last flag is true.
 */
package com.smaato.sdk.openmeasurement;

import static org.junit.Assert.assertEquals;

import com.iab.omid.library.smaato.adsession.VerificationScriptResource;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OmVideoResourceMapperTest {

    @Test
    public void keepsParsableNoBrowserResourcesOfTheFrameworkAndPicksTheFactory() {
        // Of seven inputs four survive: the fifth has a false flag, the sixth names the framework
        // in lower case and so does not match "OMID", and the seventh has a URL that does not
        // parse.
        List<VerificationScriptResource> mapped = new OmVideoResourceMapper("OMID").apply(Arrays.asList(
                new ViewabilityVerificationResource("v", "https://a.test/1.js", "OMID", "p", true),
                new ViewabilityVerificationResource("v", "https://a.test/2.js", "OMID", "", true),
                new ViewabilityVerificationResource("", "https://a.test/3.js", "OMID", null, true),
                new ViewabilityVerificationResource("", "https://a.test/4.js", "OMID", "p", true),
                new ViewabilityVerificationResource("v", "https://a.test/5.js", "OMID", "p", false),
                new ViewabilityVerificationResource("v", "https://a.test/6.js", "omid", "p", true),
                new ViewabilityVerificationResource("v", "not a url", "OMID", "p", true)));

        List<String> seen = new ArrayList<>();
        for (VerificationScriptResource resource : mapped) {
            // Vendor, URL and parameters are joined by spaces, so a null shows up as the word
            // null.
            seen.add(resource.getVendor() + " " + resource.getUrl() + " " + resource.getParameters());
        }
        // An empty parameter string comes out as null, an empty vendor with null parameters comes
        // out as a null vendor, and an empty vendor with parameters stays empty.
        assertEquals(Arrays.asList(
                "v https://a.test/1.js p",
                "v https://a.test/2.js null",
                "null https://a.test/3.js null",
                " https://a.test/4.js p"), seen);
    }
}
