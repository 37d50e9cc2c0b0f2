package com.fyber.inneractive.sdk.util;

import java.util.Locale;

public class LinkUtil {
	/**
	 * True for links that install an app: store links and APK files.
	 */
	public static boolean isDownloadLink(String link) {
		if (link == null) {
			return false;
		}
		// Locale.US keeps lowercasing independent of the device locale.
		String lower = link.toLowerCase(Locale.US);
		return lower.startsWith("market://") || lower.contains("play.google.com/store/apps/") || lower.endsWith(".apk");
	}
}
