/*
 * Shows the detail list for one mediated network. When the com.applovin SDK is disabled, onCreate
 * finishes at once; otherwise it inflates a layout holding a list view. setNetwork must be called
 * after onCreate, because it sets the title and attaches an adapter to that list view. Tapping an
 * item either opens a test-mode screen, asks for a restart or shows instructions, depending on the
 * item's kind and the network's type. The constructor, onCreate and the lifecycle callback each
 * record timing measurements keyed by method signature strings.
 */
package com.applovin.impl.mediation.debugger.ui.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ListView;

import com.applovin.impl.mediation.debugger.a.d;
import com.applovin.impl.mediation.debugger.ui.b.a.a;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.r;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.R;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.AppLovinCameraBridge;
import com.safedk.android.utils.Logger;

public class MediationDebuggerDetailActivity
        extends Activity {
    /**
     * This is null until onCreateInternal runs and stays null when the SDK is disabled, so
     * setNetwork depends on a successful onCreate.
     */
    private ListView listView;

    /**
     * The logging and the stats lookup sit inside the this(...) argument because a delegating
     * constructor call must be the first statement.
     */
    public MediationDebuggerDetailActivity() {
        this(logConstruction());
    }

    /**
     * A measurement starts only if the SDK is enabled, then is stopped on the shared stats
     * instance under the same signature.
     */
    private MediationDebuggerDetailActivity(StartTimeStats stats) {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/mediation/debugger/ui/b/a;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.applovin|Lcom/applovin/impl/mediation/debugger/ui/b/a;-><init>()V");
        stats.stopMeasure("Lcom/applovin/impl/mediation/debugger/ui/b/a;-><init>()V");
    }

    // Logs the construction and fetches the timing stats before the private constructor runs.
    private static StartTimeStats logConstruction() {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/mediation/debugger/ui/b/a;-><init>()V");
        return StartTimeStats.getInstance();
    }

    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/applovin/impl/mediation/debugger/ui/b/a;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing and reports no click.
        if (intent == null) {
            return;
        }
        // The intent is reported as a possible ad click before the screen is started through the
        // bridge using the caller's context.
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        AppLovinCameraBridge.activityStartActivity(context, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DexBridge.isSDKEnabled("com.applovin");
        // The touch is reported, then passed to the normal dispatch, whose result is returned
        // unchanged.
        DetectTouchUtils.activityOnTouch(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/mediation/debugger/ui/b/a;->onCreate(Landroid/os/Bundle;)V");
        if (!DexBridge.isSDKEnabled("com.applovin")) {
            // super.onCreate must still run before finish(), since an Activity must call through
            // to it; no layout is set on this path.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        final StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("com.applovin", "Lcom/applovin/impl/mediation/debugger/ui/b/a;->onCreate(Landroid/os/Bundle;)V");
        // The timing brackets only the real creation work, and that work runs only when the SDK is
        // enabled.
        onCreateInternal(savedInstanceState);
        stats.stopMeasure("Lcom/applovin/impl/mediation/debugger/ui/b/a;->onCreate(Landroid/os/Bundle;)V");
    }

    protected void onCreateInternal(Bundle savedInstanceState) {
        // This is the only super.onCreate call on the enabled path, and it must precede
        // setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mediation_debugger_detail_activity);

        listView = findViewById(R.id.listView);
    }

    public void setNetwork(final d network) {
        setTitle(network.h());

        final b adapter = new b(network, this);
        adapter.a(new b.a() {
            @Override
            public void a(a listItem) {
                // Only items whose m() equals b.b_2.e get type-specific handling; every other item
                // falls through to the instructions dialog.
                if (b.b_2.e == listItem.m()) {
                    final j sdk = network.q();
                    final d.b type = network.c();

                    // For type d.b.d, the lifecycle callback is registered before the launch so
                    // that it observes the start of the test-mode screen.
                    if (d.b.d == type) {
                        com.applovin.impl.sdk.utils.a callback = new com.applovin.impl.sdk.utils.a() {
                            // SafeDK construction timing
                            {
                                Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;-><init>(Lcom/applovin/impl/mediation/debugger/ui/b/a$1;Lcom/applovin/impl/sdk/j;)V");
                                final StartTimeStats constructorStats = StartTimeStats.getInstance();
                                Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;-><init>(Lcom/applovin/impl/mediation/debugger/ui/b/a$1;Lcom/applovin/impl/sdk/j;)V");
                                DexBridge.startMeasureIfSDKEnabled("com.applovin|Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;-><init>(Lcom/applovin/impl/mediation/debugger/ui/b/a$1;Lcom/applovin/impl/sdk/j;)V");
                                constructorStats.stopMeasure("Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;-><init>(Lcom/applovin/impl/mediation/debugger/ui/b/a$1;Lcom/applovin/impl/sdk/j;)V");
                            }

                            @Override
                            public void onActivityDestroyed(Activity activity) {
                                Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;->onActivityDestroyed(Landroid/app/Activity;)V");
                                if (!DexBridge.isSDKEnabled("com.applovin")) {
                                    return;
                                }
                                final StartTimeStats stats = StartTimeStats.getInstance();
                                stats.startMeasure("com.applovin", "Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;->onActivityDestroyed(Landroid/app/Activity;)V");
                                if (activity instanceof com.applovin.impl.mediation.debugger.ui.testmode.a) {
                                    // Once a test-mode screen is destroyed, the callback removes
                                    // itself from the same registry it was added to, so it stops
                                    // reacting afterward.
                                    sdk.ab().b(this);
                                }
                                stats.stopMeasure("Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;->onActivityDestroyed(Landroid/app/Activity;)V");
                            }

                            @Override
                            public void onActivityStarted(Activity activity) {
                                Logger.d("AppLovin|SafeDK: Execution> Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;->onActivityStarted(Landroid/app/Activity;)V");
                                if (!DexBridge.isSDKEnabled("com.applovin")) {
                                    return;
                                }
                                final StartTimeStats stats = StartTimeStats.getInstance();
                                stats.startMeasure("com.applovin", "Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;->onActivityStarted(Landroid/app/Activity;)V");
                                // The launching intent carries no data, so the network reaches the
                                // test-mode screen only through this hand-off at start.
                                if (activity instanceof com.applovin.impl.mediation.debugger.ui.testmode.a) {
                                    ((com.applovin.impl.mediation.debugger.ui.testmode.a) activity).setNetwork(network);
                                }
                                stats.stopMeasure("Lcom/applovin/impl/mediation/debugger/ui/b/a$1$1;->onActivityStarted(Landroid/app/Activity;)V");
                            }
                        };
                        sdk.ab().a(callback);
                        openTestMode();
                        // Returning here skips the instructions dialog after test mode has opened.
                        return;
                    }
                    if (d.b.c == type) {
                        // For type d.b.c, sdk.D().c() is called, then a "Restart Required" dialog
                        // shows the item's n() text.
                        sdk.D().c();

                        r.a("Restart Required", listItem.n(), MediationDebuggerDetailActivity.this);
                        return;
                    }
                }
                // This covers other item kinds, and matching items whose network type is neither
                // d.b.d nor d.b.c.
                r.a("Instructions", listItem.n(), MediationDebuggerDetailActivity.this);
            }
        });

        listView.setAdapter(adapter);
    }

    /**
     * Opens the multi-ad debugger screen with an intent that has no extras; the network arrives
     * through the lifecycle callback.
     */
    final void openTestMode() {
        startActivityWithBrandSafety(this, new Intent(this, MaxDebuggerMultiAdActivity.class));
    }
}
