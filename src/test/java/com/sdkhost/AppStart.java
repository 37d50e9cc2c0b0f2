package com.sdkhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.adjust.sdk.Adjust;
import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the app's start: Robolectric creates the manifest's Application, then this
 * opens the manifest's screens and sends its receivers their broadcasts, printing what each does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());

        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=start"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("AdjustReferrerReceiver sent referrers " + Adjust.getDefaultInstance().getReferrers());

        Activity rewarded = Robolectric.buildActivity(RewardedInterstitialAdActivity.class).setup().get();
        System.out.println("opened " + rewarded.getClass().getSimpleName() + " (stand-in, shows no ad); current activity "
                + ActivityProvider.get().getCurrentActivity());
    }
}
