/*
 * Holds what is known about one interstitial display and writes it into a report as a nested
 * INTERSTITIAL_JSON object. Most values are fixed in the constructor. Network state and foreground
 * activity are set afterwards through setters. Network state must be set before fillJson, because
 * a null networkState makes networkState.name() throw and the nested object is then never
 * attached.
 */
package com.safedk.android.analytics.reports;

import com.safedk.android.analytics.NetworkStateManager;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

public class InterstitialInfo {

    private static final String INTERSTITIAL_DURATION_KEY = "INTERSTITIAL_DURATION";

    private static final String INTERSTITIAL_HASH_KEY = "INTERSTITIAL_HASH";
    private static final String INTERSTITIAL_ACTIVITY_NAME_KEY = "INTERSTITIAL_ACTIVITY_NAME";
    private static final String INTERSTITIAL_JSON_KEY = "INTERSTITIAL_JSON";
    private static final String IS_BACKGROUND_KEY = "IS_BACKGROUND";
    private static final String IS_CLICKED_KEY = "IS_CLICKED";
    private static final String IS_ON_UI_THREAD_KEY = "IS_ON_UI_THREAD";
    private static final String NETWORK_STATE_KEY = "NETWORK_STATE";
    private static final String PICTURES_TAKEN_KEY = "PICTURES_TAKEN";
    private static final String FOREGROUND_ACTIVITY_KEY = "FOREGROUND_ACTIVITY";
    private static final String CLICK_URL_KEY = "CLICK_URL";
    private static final String CREATIVE_ID_KEY = "CREATIVE_ID";
    private static final String INTERSTITIAL_FAULT_KEY = "INTERSTITIAL_FAULT";
    private static final String SEARCHED_THROUGH_STACKTRACE_KEY = "SEARCHED_THROUGH_STACKTRACE";

    private static final String TAG = InterstitialInfo.class.getSimpleName();

    /**
     * These initial values are always replaced by the constructor.
     */
    private long duration = 0;
    private String hash = "";
    private String activityName = "";
    private final boolean isBackground;
    private final boolean isClicked;
    private final String clickUrl;
    private final String creativeId;
    private final boolean isOnUiThread;
    private final int picturesTaken;
    private final boolean interstitialFault;
    private final boolean searchedThroughStacktrace;

    /**
     * Left null until setNetworkState is called.
     */
    private NetworkStateManager.NetworkTechnologyType networkState;
    /**
     * Left null until setForegroundActivity is called; org.json drops a key whose value is null,
     * so an unset activity leaves FOREGROUND_ACTIVITY out.
     */
    private String foregroundActivity;

    public InterstitialInfo(long duration, String hash, String activityName, boolean isBackground, boolean isClicked, String clickUrl, String creativeId, boolean isOnUiThread, int picturesTaken, boolean interstitialFault, boolean searchedThroughStacktrace) {
        this.duration = duration;
        this.hash = hash;
        this.activityName = activityName;
        this.isBackground = isBackground;
        this.isClicked = isClicked;
        this.clickUrl = clickUrl;
        this.creativeId = creativeId;
        this.isOnUiThread = isOnUiThread;
        this.picturesTaken = picturesTaken;
        this.interstitialFault = interstitialFault;
        this.searchedThroughStacktrace = searchedThroughStacktrace;
    }

    public void setNetworkState(NetworkStateManager.NetworkTechnologyType networkState) {
        this.networkState = networkState;
    }

    public void setForegroundActivity(String activity) {
        this.foregroundActivity = activity;
    }


    /**
     * Modifies reportJson in place. On any failure reportJson is left without the key, but the
     * partly filled object is still logged below.
     */
    public void fillJson(JSONObject reportJson) {
        JSONObject interstitialJson = new JSONObject();
        try {
            interstitialJson.put(INTERSTITIAL_DURATION_KEY,duration);
            interstitialJson.put(INTERSTITIAL_HASH_KEY, hash);
            interstitialJson.put(INTERSTITIAL_ACTIVITY_NAME_KEY, activityName);
            interstitialJson.put(IS_BACKGROUND_KEY, isBackground);
            interstitialJson.put(IS_CLICKED_KEY, isClicked);
            // A null clickUrl or creativeId likewise removes that key rather than storing a null.
            interstitialJson.put(CLICK_URL_KEY, clickUrl);
            interstitialJson.put(CREATIVE_ID_KEY, creativeId);
            interstitialJson.put(IS_ON_UI_THREAD_KEY, isOnUiThread);
            // Throws NullPointerException if setNetworkState was never called; the catch below
            // logs it and the report gets no interstitial object.
            interstitialJson.put(NETWORK_STATE_KEY, networkState.name());
            interstitialJson.put(PICTURES_TAKEN_KEY, picturesTaken);
            interstitialJson.put(FOREGROUND_ACTIVITY_KEY, foregroundActivity);
            interstitialJson.put(INTERSTITIAL_FAULT_KEY, interstitialFault);
            interstitialJson.put(SEARCHED_THROUGH_STACKTRACE_KEY, searchedThroughStacktrace);

            // Attached last, so the report only receives a fully built nested object.
            reportJson.put(INTERSTITIAL_JSON_KEY, interstitialJson);
        } catch (Throwable e) {
            Logger.e(TAG, "couldn't put interstitial json in report", e);
        }

        Logger.d(TAG, "interstitialJson: " + interstitialJson.toString());
    }

}
