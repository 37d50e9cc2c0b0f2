/*
 * Samples SDK network payloads into crash-style reports. A lazily created singleton loads two
 * percentage tables once from the SafeDK configuration: one keyed by SDK UUID and one keyed by URL
 * substrings. reportSdkPayload maps a package to its SDK rule and draws a random percentile
 * against it. It then flattens the headers and URL into a JSON object, wraps that with the payload
 * in a report from the inherited crash-report builder, and queues the result as a CaughtCrashEvent
 * on the StatsCollector. shouldReportUrl applies the URL table on its own and only answers yes or
 * no.
 */
package com.safedk.android.analytics.reports;

import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StatsCollector;
import com.safedk.android.analytics.events.CaughtCrashEvent;
import com.safedk.android.utils.Logger;
import com.safedk.android.utils.SdksMapping;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class CreativeInfoReporter extends ErrorReporter {

    private static final String PERCENT_KEY = "percent";
    private static final String IS_SDK_SPECIFIC_KEY = "isSdkSpecific";
    private static final String PAYLOAD_KEY = "payload";
    private static final String PARAMS_KEY = "params";
    private static final String URL_KEY = "url";

    private static final String TAG = "CreativeInfoReporter";

    private static CreativeInfoReporter instance = null;
    /**
     * Keyed by SDK UUID; filled once by loadSdkRules and read by findRule.
     */
    private static Map<String, PercentRule> sdkRules = new HashMap<String, PercentRule>();
    /**
     * Keyed by a substring to look for in a URL; filled once by loadUrlRules and scanned by
     * shouldReportUrl.
     */
    private static Map<String, PercentRule> urlRules = new HashMap<String, PercentRule>();

    private CreativeInfoReporter() {
    }

    /**
     * Rules load only when the instance is first created, so configuration that arrives later is
     * not picked up by this instance.
     */
    public static CreativeInfoReporter getInstance() {

        if (instance == null) {
            instance = new CreativeInfoReporter();
            loadSdkRules();
            loadUrlRules();
        }

        return instance;
    }

    private static void loadSdkRules() {

        JSONObject jsonRules = SafeDK.getInstance().getCreativeInfoRules();
        if (jsonRules != null) {
            Logger.d(TAG, "parsing creative info rules");
            try {
                Iterator<String> it = jsonRules.keys();
                while (it.hasNext()) {
                    String uuid = it.next();
                    // If a value is not a JSON object, getJSONObject throws and the loop stops;
                    // rules parsed before it stay in the map.
                    JSONObject rule = jsonRules.getJSONObject(uuid);
                    // A rule without a percent field gets 0, which makes reportSdkPayload drop
                    // every payload for that SDK.
                    int percent = rule.optInt(PERCENT_KEY,0);
                    Logger.d(TAG, "parsing uuid " + uuid + " percent " + percent);
                    sdkRules.put(uuid, new PercentRule(percent));
                }
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    @Nullable
    private PercentRule findRule(String pkg) {

        // A package with no known UUID, or a UUID with no rule, yields null, which
        // reportSdkPayload treats as not to be reported.
        String uuid = SdksMapping.getSdkUUIDByPackage(pkg);

        return sdkRules.get(uuid);
    }

    private static void loadUrlRules() {
        JSONObject jsonRules = SafeDK.getInstance().getCreativeInfoUrlRules();
        if (jsonRules != null) {
            Logger.d(TAG, "parsing creative info url rules");
            try {
                Iterator<String> it = jsonRules.keys();
                while (it.hasNext()) {
                    String portion = it.next();
                    JSONObject rule = jsonRules.getJSONObject(portion);
                    int percent = rule.optInt(PERCENT_KEY,0);
                    Logger.d(TAG, "parsing url portion " + portion + " percent " + percent);
                    urlRules.put(portion, new PercentRule(percent));
                }
            } catch (Throwable e) {
                // ignore
            }
        }

    }

    /**
     * Extends the base crash report with the payload and the header/URL object; handled is passed
     * straight through to buildCrashReport.
     */
    protected JSONObject createReport(Throwable throwable,
                                      StackFrameInfo interruptedFrameInfo,
                                      JSONObject params,
                                      boolean handled,
                                      String payload,
                                      JSONObject sdkJson)
            throws JSONException, PackageManager.NameNotFoundException {
        JSONObject json = buildCrashReport(throwable, interruptedFrameInfo, params, handled);
        json.put(IS_SDK_SPECIFIC_KEY, true);
        json.put(PAYLOAD_KEY, payload);
        json.put(PARAMS_KEY, sdkJson);

        return json;
    }

    public void reportSdkPayload(Throwable throwable,
                  String payload,
                  @Nullable String pkg,
                  String url,
                  Map<String, List<String>> headers) {
        try {
            if (context == null) {
                Logger.d(TAG, "Cannot document sdk payload due to null context");
                return;
            }

            // With a null package, as on the reportPayload path, both the rule lookup and the
            // sampling are skipped and the payload is always reported.
            if (pkg != null) {

                PercentRule rule = findRule(pkg);
                if (rule == null) {
                    return;
                }

                // nextInt(100) gives 0 to 99, and a payload passes only when the draw is below
                // percent: with percent 30 the draws 0 to 29 pass, about 30 percent of calls; 0
                // passes none and 100 or more passes all.
                int percentileValue = new Random().nextInt(100);

                if (percentileValue >= rule.percent) {
                    Logger.d(TAG, "filtering out sdk payload due to percentage threshold");
                    return;
                }
            }

            Logger.d(TAG, "report SDK payload for url: " + url);
            JSONObject sdkJson = new JSONObject();
            if (headers != null) {
                for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    // JSONObject.put does not accept a null name, so a null header key is stored
                    // under the literal NULL.
                    if (key == null) {
                        key = "NULL";
                    }
                    // Each header's value list is stored as its toString text, not as a JSON
                    // array.
                    sdkJson.put(key, entry.getValue().toString());
                }
            }

            // Written after the headers, so a header named url is replaced by the request URL.
            sdkJson.put(URL_KEY, url);
            // The report is always marked handled, and its params are built for SAFEDK_PACKAGE
            // rather than for the SDK's own package.
            JSONObject reportJson = createReport(
                    throwable,findInterruptedFrame(throwable),buildParams(SAFEDK_PACKAGE),
                    true, payload, sdkJson);


            StatsCollector.getInstance().addEvent(new CaughtCrashEvent(SAFEDK_PACKAGE, reportJson));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG,"Failed to report SDK payload", e);
        } catch (JSONException e) {
            Logger.e(TAG,"Failed to report SDK payload", e);
        } catch (Throwable e) {

        }

    }

    public void reportPayload(Throwable throwable,
                  String payload,
                  String url,
                  Map<String, List<String>> headers) {
        // Passes a null package so the SDK rule and sampling are bypassed.
        reportSdkPayload(throwable, payload,null,url,headers );
    }

    /**
     * Each rule draws its own percentile, and the URL is checked against that rule's substring
     * only when the draw passes; the loop stops at the first match. Example: with rule a at 50 and
     * rule b at 0, a URL containing only b is never reported, while one containing a is reported
     * about half the time. With no rules the result is false.
     */
    public boolean shouldReportUrl(String urlString) {

        boolean reported = false;


        for (String key : urlRules.keySet()) {
            PercentRule rule = urlRules.get(key);
            if (rule != null) {
                int percentileValue = new Random().nextInt(100);

                if (percentileValue < rule.percent) {
                    reported = urlString.contains(key);
                    if (reported) {
                        Logger.d(TAG, "report SDK payload for portion: " + key);
                        break;
                    }
                }
            }
        }


        return reported;
    }

    /**
     * Threshold compared against a 0 to 99 draw in reportSdkPayload and shouldReportUrl.
     */
    private static class PercentRule {
        /*
         * Sampling percentage (0-100) of payloads that get reported
        * */
        int percent;

        PercentRule(int percent) {
            this.percent = percent;
        }
    }

}
