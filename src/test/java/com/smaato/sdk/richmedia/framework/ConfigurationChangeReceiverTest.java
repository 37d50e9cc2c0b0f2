/*
 * Checks that the configuration change receiver registers and unregisters without harm when asked
 * twice, passes Whatever.INSTANCE to its consumer for each configuration change broadcast and
 * ignores other actions, and that the orientation holder notifies its listener.
 */
package com.smaato.sdk.richmedia.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.smaato.sdk.core.util.Whatever;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationChangeReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void broadcastConfigurationChange() {
        // Sending only queues the broadcast; idling the main looper delivers it before the checks
        // run.
        app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registersOnceAndSendsOnlyConfigurationChanges() {
        List<Whatever> sent = new ArrayList<>();
        ConfigurationChangeReceiver receiver = new ConfigurationChangeReceiver(app, sent::add);
        receiver.register();
        // A second register must not add a second registration, or the one broadcast would arrive
        // twice.
        receiver.register();
        broadcastConfigurationChange();
        assertEquals(Collections.singletonList(Whatever.INSTANCE), sent);

        // A screen on intent handed straight to onReceive must not reach the consumer.
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(1, sent.size());

        receiver.unregister();
        // Unregistering twice must not throw, and after that a broadcast no longer arrives.
        receiver.unregister();
        broadcastConfigurationChange();
        assertEquals(1, sent.size());
    }

    @Test
    public void orientationHolderTellsTheListener() {
        AtomicInteger changes = new AtomicInteger();
        // The listener's single method increments the counter, so exactly one call is expected.
        OrientationListenerConsumer.INSTANCE.accept((OrientationChangeWatcher.Listener) changes::incrementAndGet);
        assertEquals(1, changes.get());
    }
}
