package com.safedk.android.utils;

import com.safedk.android.SafeDK;

import org.json.JSONObject;

/**
 * SDK packages and their SafeDK ids, as the settings file's sdksMapping gives them.
 */
public class SdksMapping {

    public static String getSdkUUIDByPackage(String sdkPackage) {
        JSONObject mapping = SafeDK.getInstance().getSdksMapping();
        // Null when the settings have no sdksMapping or it has no entry for the package.
        if (mapping == null) {
            return null;
        }
        return mapping.optString(sdkPackage, null);
    }
}
