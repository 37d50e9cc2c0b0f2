package com.smaato.sdk.video.vast.player;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerHoldersTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void eachEventListenerHolderMakesItsOneCall() {
        VastVideoPlayer.EventListener listener = recorder(VastVideoPlayer.EventListener.class);

        VideoImpressionConsumer.INSTANCE.accept(listener);
        OnAdClickConsumer.INSTANCE.accept(listener);
        PausedConsumer.INSTANCE.accept(listener);
        OnResumedConsumer.INSTANCE.accept(listener);
        EventListenerMuteConsumer.INSTANCE.accept(listener);
        UnmuteConsumer.INSTANCE.accept(listener);
        OnSkippedConsumer.INSTANCE.accept(listener);
        OnCompleteConsumer.INSTANCE.accept(listener);
        CompanionShownConsumer.INSTANCE.accept(listener);
        AdErrorConsumer.INSTANCE.accept(listener);
        CloseConsumer.INSTANCE.accept(listener);

        assertEquals(List.of("onVideoImpression", "onAdClick", "onPaused", "onResumed", "onMute", "onUnmute",
                "onSkipped", "onComplete", "onCompanionShown", "onAdError", "onClose"), calls);
    }

    @Test
    public void eachStateMachineHolderMakesItsOneCall() {
        VastVideoPlayerStateMachineProvider provider = recorder(VastVideoPlayerStateMachineProvider.class);
        VastVideoPlayerStateMachineProvider.StateMachineEvent event =
                recorder(VastVideoPlayerStateMachineProvider.StateMachineEvent.class);

        StateMachineProviderConsumer.INSTANCE.accept(provider);
        StateMachineProviderPauseConsumer.INSTANCE.accept(provider);
        StateMachineProviderResumeConsumer.INSTANCE.accept(provider);
        StateMachineEventConsumer.INSTANCE.accept(event);
        StateMachineEventStartedConsumer.INSTANCE.accept(event);
        StateMachineEventPausedConsumer.INSTANCE.accept(event);
        StateMachineEventResumedConsumer.INSTANCE.accept(event);
        StateMachineEventStoppedConsumer.INSTANCE.accept(event);

        assertEquals(List.of("run", "pause", "resume", "execute", "notifyStarted", "notifyPaused",
                "notifyResumed", "notifyStopped"), calls);
    }

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }
}
