/*
 * Prints rather than asserts, so the output is what shows whether each step worked. The steps run
 * in order: a referrer broadcast, the MAX debugger screens, a detail screen given a network, and
 * the Smaato rewarded activity.
 */
package com.sdkhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.adjust.sdk.Adjust;
import com.applovin.impl.mediation.debugger.a.d;
import com.applovin.impl.mediation.debugger.ui.b.a.a;
import com.applovin.impl.mediation.debugger.ui.b.b;
import com.applovin.impl.sdk.j;
import com.applovin.mediation.MaxDebuggerActivity;
import com.applovin.mediation.MaxDebuggerDetailActivity;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.R;
import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The host's part of the app's start: Robolectric creates the manifest's Application, then this
 * opens the manifest's screens and sends its receivers their broadcasts, printing what each does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Robolectric has already created the Application; printing its class shows which one ran.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());

        // The INSTALL_REFERRER broadcast carries a referrer extra. Idling lets the receiver run
        // before the Adjust instance is asked what it holds.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=start"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("AdjustReferrerReceiver sent referrers " + Adjust.getDefaultInstance().getReferrers());

        // Each debugger screen is taken through create, start and resume, and then its title is
        // printed.
        for (Class<? extends Activity> screen : Arrays.asList(MaxDebuggerActivity.class, MaxDebuggerMultiAdActivity.class, MaxDebuggerDetailActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            System.out.println(screen.getSimpleName() + " opened, titled \"" + activity.getTitle() + "\"");
        }
        // The detail screen is built again so a network can be set on it before its list is read.
        MaxDebuggerDetailActivity detail = Robolectric.buildActivity(MaxDebuggerDetailActivity.class).setup().get();
        detail.setNetwork(new d("Sample network", new j(app), d.b.d,
                Arrays.asList(new a(b.b_2.a, "Add the network's adapter to the app"), new a(b.b_2.e, "Show test ads"))));
        ListView list = detail.findViewById(R.id.listView);
        System.out.println("MaxDebuggerDetailActivity with a network, titled \"" + detail.getTitle() + "\", lists:");
        // Prints n() of each adapter item as the list holds it.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + ((a) list.getAdapter().getItem(i)).n());
        }
        // The rewarded activity is opened last, and the line also prints ActivityProvider's
        // current activity.
        Activity rewarded = Robolectric.buildActivity(RewardedInterstitialAdActivity.class).setup().get();
        System.out.println("opened " + rewarded.getClass().getSimpleName() + " (stand-in, shows no ad); current activity "
                + ActivityProvider.get().getCurrentActivity());
    }
}
