/*
 * Checks that each video player holder singleton makes one call on a recording proxy: eleven
 * holders on the event listener, then eight split between the state machine provider and its
 * event. The recorder's list fixes the expected order.
 */
package com.smaato.sdk.video.vast.player;

import static org.junit.Assert.assertEquals;

import java.util.List;

import com.sdkhost.CallRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerHoldersTest {

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty call list.
     */
    private final CallRecorder recorder = new CallRecorder();

    @Test
    public void eachEventListenerHolderMakesItsOneCall() {
        VastVideoPlayer.EventListener listener = recorder.of(VastVideoPlayer.EventListener.class);

        VideoImpressionConsumer.INSTANCE.accept(listener);
        OnAdClickConsumer.INSTANCE.accept(listener);
        PausedConsumer.INSTANCE.accept(listener);
        OnResumedConsumer.INSTANCE.accept(listener);
        // The holder named EventListenerMuteConsumer calls onMute.
        EventListenerMuteConsumer.INSTANCE.accept(listener);
        UnmuteConsumer.INSTANCE.accept(listener);
        OnSkippedConsumer.INSTANCE.accept(listener);
        OnCompleteConsumer.INSTANCE.accept(listener);
        CompanionShownConsumer.INSTANCE.accept(listener);
        AdErrorConsumer.INSTANCE.accept(listener);
        CloseConsumer.INSTANCE.accept(listener);

        assertEquals(List.of("onVideoImpression", "onAdClick", "onPaused", "onResumed", "onMute", "onUnmute",
                "onSkipped", "onComplete", "onCompanionShown", "onAdError", "onClose"), recorder.calls);
    }

    @Test
    public void eachStateMachineHolderMakesItsOneCall() {
        VastVideoPlayerStateMachineProvider provider = recorder.of(VastVideoPlayerStateMachineProvider.class);
        VastVideoPlayerStateMachineProvider.StateMachineEvent event =
                recorder.of(VastVideoPlayerStateMachineProvider.StateMachineEvent.class);

        // The plain provider holder calls run and the plain event holder calls execute.
        StateMachineProviderConsumer.INSTANCE.accept(provider);
        StateMachineProviderPauseConsumer.INSTANCE.accept(provider);
        StateMachineProviderResumeConsumer.INSTANCE.accept(provider);
        StateMachineEventConsumer.INSTANCE.accept(event);
        StateMachineEventStartedConsumer.INSTANCE.accept(event);
        StateMachineEventPausedConsumer.INSTANCE.accept(event);
        StateMachineEventResumedConsumer.INSTANCE.accept(event);
        StateMachineEventStoppedConsumer.INSTANCE.accept(event);

        // Eight names for eight holders, with the provider's three calls first since those holders
        // run first.
        assertEquals(List.of("run", "pause", "resume", "execute", "notifyStarted", "notifyPaused",
                "notifyResumed", "notifyStopped"), recorder.calls);
    }
}
