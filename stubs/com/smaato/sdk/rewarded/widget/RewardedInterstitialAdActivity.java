// Stand-in for the rewarded ad's screen, which shows an ad that can't be had here: a plain,
// empty Activity.
package com.smaato.sdk.rewarded.widget;

import android.app.Activity;

public class RewardedInterstitialAdActivity extends Activity {
}
