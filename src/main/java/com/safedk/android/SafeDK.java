/*
 * start reads the JSON asset into the singleton once, and each getter reads one key from the
 * result. If the asset is missing or malformed, an empty object is used instead. The settings
 * object is replaced whole under the instance lock, and the getters take the same lock, so each
 * read sees either the old or the new settings, never a mix. isDeactivated checks whether a
 * package appears in the deactivatedToggles array.
 */
package com.safedk.android;

import android.content.Context;

import com.safedk.android.internal.DeviceData;
import com.safedk.android.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * SafeDK's runtime: started by the application with its context, configured from the settings
 * file that stands for the SafeDK server's configuration.
 */
public class SafeDK {
    private static final String TAG = "SafeDK";
    private static final String SETTINGS_FILE = "safedk_settings.json";
    private static final SafeDK instance = new SafeDK();

    private Context applicationContext;
    private JSONObject settings = new JSONObject();

    public static SafeDK getInstance() {
        return instance;
    }

    public static void start(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained.
        instance.applicationContext = context.getApplicationContext();
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            instance.applySettings(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            Logger.e(TAG, "Failed to read " + SETTINGS_FILE, e);
            // With empty settings, every getter gives its default: no toggles, null audience,
            // reports enabled, and null rules and mapping.
            instance.applySettings(new JSONObject());
        }
        Logger.d(TAG, "started with deactivated toggles " + instance.getDeactivatedToggles());
    }

    public synchronized void applySettings(JSONObject settings) {
        this.settings = settings;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public synchronized JSONArray getDeactivatedToggles() {
        JSONArray toggles = settings.optJSONArray("deactivatedToggles");
        // A missing key gives a new empty array, so callers can loop without a null check.
        return toggles == null ? new JSONArray() : toggles;
    }

    public synchronized DeviceData getDeviceData() {
        // audience is null when the key is absent.
        return new DeviceData(settings.optString("audience", null));
    }

    public synchronized boolean isDailyReportDisabled() {
        return settings.optBoolean("dailyReportDisabled", false);
    }

    public synchronized JSONObject getCreativeInfoRules() {
        return settings.optJSONObject("creativeInfoRules");
    }

    public synchronized JSONObject getCreativeInfoUrlRules() {
        return settings.optJSONObject("creativeInfoUrlRules");
    }

    public synchronized JSONObject getSdksMapping() {
        return settings.optJSONObject("sdksMapping");
    }

    /**
     * Matching is exact; for toggles ["com.a"], "com.a" is deactivated but "com.a.b" is not. The
     * array comes from the synchronized getter.
     */
    public boolean isDeactivated(String sdkPackage) {
        JSONArray toggles = getDeactivatedToggles();
        for (int i = 0; i < toggles.length(); i++) {
            if (sdkPackage.equals(toggles.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
