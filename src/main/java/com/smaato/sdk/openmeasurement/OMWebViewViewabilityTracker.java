/*
 * Drives one Open Measurement ad session for an HTML ad shown in a WebView. registerAdView builds
 * an HTML session context and a native-owner configuration, creates the session, binds the WebView
 * and starts it, and keeps the session in a field. startTracking, updateAdView and the obstruction
 * methods act on that stored session only while it is non-null, and stopTracking finishes it and
 * clears the field. Each interface method first calls Threads.ensureMainThread. Every call into
 * the measurement library goes through a static wrapper that logs it, runs it only when DexBridge
 * reports the library enabled, and times it with StartTimeStats.
 */
package com.smaato.sdk.openmeasurement;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.AdSessionConfiguration;
import com.iab.omid.library.smaato.adsession.AdSessionContext;
import com.iab.omid.library.smaato.adsession.Owner;
import com.iab.omid.library.smaato.adsession.Partner;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;

public final class OMWebViewViewabilityTracker implements WebViewViewabilityTracker {

    private final Logger logger;
    private final Partner partner;
    /**
     * Null until registerAdView succeeds in creating a session and again after stopTracking; it
     * also stays null when the library is disabled, because createAdSession then returns null.
     * Every other method reaches it through Objects.onNotNull, so those methods do nothing in that
     * state.
     */
    private AdSession session;

    /**
     * Package-private, so instances are built inside this package. Both arguments are checked with
     * requireNonNull, so a null partner or logger fails here rather than on first use.
     */
    OMWebViewViewabilityTracker(Partner partner, Logger logger) {
        this.partner = Objects.requireNonNull(partner);
        this.logger = Objects.requireNonNull(logger);
    }

    @Override
    public final void registerAdView(WebView webView) {
        Threads.ensureMainThread();
        try {
            final AdSessionContext adSessionContext = createHtmlAdSessionContext(partner, webView, "");
            final AdSessionConfiguration configuration = createAdSessionConfiguration(getNativeOwner(), null, false);
            // The session is stored before it is bound and started. If registerAdView or start
            // then throws IllegalArgumentException, the field still holds the created session, and
            // the later tracking calls will use it.
            session = createAdSession(configuration, adSessionContext);
            registerAdView(session, webView);
            // start comes last, after the WebView is bound, so the session begins with its view
            // already attached. Exceptions other than IllegalArgumentException are not caught and
            // reach the caller.
            start(session);
        } catch (IllegalArgumentException e) {
            logger.error(LogDomain.OPEN_MEASUREMENT, "Failed to register AdView", e);
        }
    }

    @Override
    public final void updateAdView(WebView webView) {
        Threads.ensureMainThread();
        try {
            // Rebinds the existing session to a new WebView without creating a new session. If no
            // session exists, nothing happens.
            Objects.onNotNull(session, adSession -> reregisterAdView(webView, adSession));
        } catch (IllegalArgumentException e) {
            logger.error(LogDomain.OPEN_MEASUREMENT, "Failed to update AdView", e);
        }
    }

    private static void reregisterAdView(WebView webView, AdSession adSession) {
        registerAdView(adSession, webView);
    }

    @Override
    public final void startTracking() {
        Threads.ensureMainThread();

        // An impression is signalled only while a session exists, so calling this before
        // registerAdView or after stopTracking has no effect.
        Objects.onNotNull(session, this::signalImpression);
    }

    private void signalImpression(AdSession adSession) {
        try {
            // When the library is disabled, createAdEvents returns null and impressionOccurred
            // skips its work under the same check, so the null events object is passed along but
            // never used.
            impressionOccurred(createAdEvents(adSession));
        } catch (IllegalArgumentException | IllegalStateException e) {
            logger.error(LogDomain.OPEN_MEASUREMENT, "Failed to signal impression occurred", e);
        }
    }

    @Override
    public final void stopTracking() {
        Threads.ensureMainThread();

        // Finishing goes through finishSession so that the field is cleared as well. A second
        // stopTracking call then finds no session and does nothing.
        Objects.onNotNull(session, this::finishSession);

    }

    private void finishSession(AdSession adSession) {
        finish(adSession);
        // Cleared after finish, so later calls become no-ops until registerAdView creates a fresh
        // session. If finish throws, this line is not reached and the field keeps the old session.
        session = null;
    }

    @Override
    public final void registerFriendlyObstruction(View view) {
        Threads.ensureMainThread();
        try {
            // Obstructions can only be added to a live session. Only IllegalArgumentException from
            // the library is caught and logged here.
            Objects.onNotNull(session, adSession -> addObstruction(view, adSession));
        } catch (IllegalArgumentException e) {
            logger.error(LogDomain.OPEN_MEASUREMENT, "Failed to register friendly obstruction", e);
        }
    }

    private static void addObstruction(View view, AdSession adSession) {
        addFriendlyObstruction(adSession, view);
    }

    @Override
    public final void removeFriendlyObstruction(View view) {
        Threads.ensureMainThread();
        // Unlike registerFriendlyObstruction, this call has no try block, so any exception from
        // the library reaches the caller.
        Objects.onNotNull(session, adSession -> removeObstruction(view, adSession));
    }

    private static void removeObstruction(View view, AdSession adSession) {
        removeFriendlyObstruction(adSession, view);
    }

    /**
     * Every static wrapper below has the same shape: log the call, then, only if
     * DexBridge.isSDKEnabled("com.iab.omid.library") is true, run the library call between
     * StartTimeStats startMeasure and stopMeasure. When the check fails, wrappers that return a
     * value return null and void wrappers do nothing. stopMeasure sits after the call, so it is
     * skipped if the library call throws.
     */
    public static AdEvents createAdEvents(AdSession adSession) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdEvents;->createAdEvents(Lcom/iab/omid/library/smaato/adsession/AdSession;)Lcom/iab/omid/library/smaato/adsession/AdEvents;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdEvents;->createAdEvents(Lcom/iab/omid/library/smaato/adsession/AdSession;)Lcom/iab/omid/library/smaato/adsession/AdEvents;");
            AdEvents createAdEvents = AdEvents.createAdEvents(adSession);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdEvents;->createAdEvents(Lcom/iab/omid/library/smaato/adsession/AdSession;)Lcom/iab/omid/library/smaato/adsession/AdEvents;");
            return createAdEvents;
        }
        return null;
    }

    public static void impressionOccurred(AdEvents adEvents) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdEvents;->impressionOccurred()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdEvents;->impressionOccurred()V");
            adEvents.impressionOccurred();
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdEvents;->impressionOccurred()V");
        }
    }

    /**
     * Called with the native owner, a null second owner and false. Returns null when the library
     * is disabled, and that null then flows into createAdSession.
     */
    public static AdSessionConfiguration createAdSessionConfiguration(Owner owner, Owner otherOwner, boolean flag) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;->createAdSessionConfiguration(Lcom/iab/omid/library/smaato/adsession/Owner;Lcom/iab/omid/library/smaato/adsession/Owner;Z)Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;->createAdSessionConfiguration(Lcom/iab/omid/library/smaato/adsession/Owner;Lcom/iab/omid/library/smaato/adsession/Owner;Z)Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;");
            AdSessionConfiguration createAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(owner, otherOwner, flag);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;->createAdSessionConfiguration(Lcom/iab/omid/library/smaato/adsession/Owner;Lcom/iab/omid/library/smaato/adsession/Owner;Z)Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;");
            return createAdSessionConfiguration;
        }
        return null;
    }

    /**
     * The WebView and the partner are passed through unchanged; the tracker always supplies an
     * empty custom reference string.
     */
    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String customReferenceData) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSessionContext;->createHtmlAdSessionContext(Lcom/iab/omid/library/smaato/adsession/Partner;Landroid/webkit/WebView;Ljava/lang/String;)Lcom/iab/omid/library/smaato/adsession/AdSessionContext;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSessionContext;->createHtmlAdSessionContext(Lcom/iab/omid/library/smaato/adsession/Partner;Landroid/webkit/WebView;Ljava/lang/String;)Lcom/iab/omid/library/smaato/adsession/AdSessionContext;");
            AdSessionContext createHtmlAdSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, customReferenceData);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSessionContext;->createHtmlAdSessionContext(Lcom/iab/omid/library/smaato/adsession/Partner;Landroid/webkit/WebView;Ljava/lang/String;)Lcom/iab/omid/library/smaato/adsession/AdSessionContext;");
            return createHtmlAdSessionContext;
        }
        return null;
    }

    public static void addFriendlyObstruction(AdSession adSession, View view) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSession;->addFriendlyObstruction(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSession;->addFriendlyObstruction(Landroid/view/View;)V");
            adSession.addFriendlyObstruction(view);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSession;->addFriendlyObstruction(Landroid/view/View;)V");
        }
    }

    /**
     * A null return from here (library disabled) is what leaves the session field null and turns
     * the later tracking methods into no-ops.
     */
    public static AdSession createAdSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSession;->createAdSession(Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;Lcom/iab/omid/library/smaato/adsession/AdSessionContext;)Lcom/iab/omid/library/smaato/adsession/AdSession;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSession;->createAdSession(Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;Lcom/iab/omid/library/smaato/adsession/AdSessionContext;)Lcom/iab/omid/library/smaato/adsession/AdSession;");
            AdSession createAdSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSession;->createAdSession(Lcom/iab/omid/library/smaato/adsession/AdSessionConfiguration;Lcom/iab/omid/library/smaato/adsession/AdSessionContext;)Lcom/iab/omid/library/smaato/adsession/AdSession;");
            return createAdSession;
        }
        return null;
    }

    /**
     * Reached only through finishSession, which runs only for a non-null session.
     */
    public static void finish(AdSession adSession) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSession;->finish()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSession;->finish()V");
            adSession.finish();
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSession;->finish()V");
        }
    }

    /**
     * This two-argument static overload is distinct from the one-argument interface method of the
     * same name. Java picks it by arity, both on first registration and when updateAdView rebinds
     * a view.
     */
    public static void registerAdView(AdSession adSession, View view) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSession;->registerAdView(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSession;->registerAdView(Landroid/view/View;)V");
            adSession.registerAdView(view);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSession;->registerAdView(Landroid/view/View;)V");
        }
    }

    public static void removeFriendlyObstruction(AdSession adSession, View view) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSession;->removeFriendlyObstruction(Landroid/view/View;)V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSession;->removeFriendlyObstruction(Landroid/view/View;)V");
            adSession.removeFriendlyObstruction(view);
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSession;->removeFriendlyObstruction(Landroid/view/View;)V");
        }
    }

    /**
     * Starts measurement on a session that registerAdView has already bound to its view.
     */
    public static void start(AdSession adSession) {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSession;->start()V");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSession;->start()V");
            adSession.start();
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSession;->start()V");
        }
    }

    /**
     * Unlike the other value-returning wrappers, this one does not return null when the library is
     * disabled. It returns whatever DexBridge.generateEmptyObject produces for the Owner type.
     */
    public static Owner getNativeOwner() {
        com.safedk.android.utils.Logger.d("OpenMeasurement|SafeDK: SField> Lcom/iab/omid/library/smaato/adsession/Owner;->NATIVE:Lcom/iab/omid/library/smaato/adsession/Owner;");
        if (DexBridge.isSDKEnabled("com.iab.omid.library")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/Owner;->NATIVE:Lcom/iab/omid/library/smaato/adsession/Owner;");
            Owner owner = Owner.NATIVE;
            instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/Owner;->NATIVE:Lcom/iab/omid/library/smaato/adsession/Owner;");
            return owner;
        }
        return (Owner) DexBridge.generateEmptyObject("Lcom/iab/omid/library/smaato/adsession/Owner;");
    }
}
