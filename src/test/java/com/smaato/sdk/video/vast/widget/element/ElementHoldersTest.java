/*
 * Checks that each singleton consumer's accept calls exactly one method on the presenter or
 * listener it is given. Both receivers are dynamic proxies that append the name of each invoked
 * method to calls, so the final list shows which method each accept reached, and in what order.
 */
package com.smaato.sdk.video.vast.widget.element;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementHoldersTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void eachHolderMakesItsOneCall() {
        VastElementPresenter presenter = recorder(VastElementPresenter.class);
        VastElementPresenter.Listener listener = recorder(VastElementPresenter.Listener.class);

        PresenterContentStartedToLoadConsumer.INSTANCE.accept(presenter);
        PresenterContentLoadedConsumer.INSTANCE.accept(presenter);
        PresenterConfigurationChangedConsumer.INSTANCE.accept(presenter);
        PresenterRenderProcessGoneConsumer.INSTANCE.accept(presenter);
        PresenterDetachViewConsumer.INSTANCE.accept(presenter);
        ListenerElementRenderedConsumer.INSTANCE.accept(listener);
        ListenerRenderProcessGoneConsumer.INSTANCE.accept(listener);

        assertEquals(List.of("onContentStartedToLoad", "onContentLoaded", "onConfigurationChanged",
                "onRenderProcessGone", "detachView", "Listener.onVastElementRendered",
                "Listener.onRenderProcessGone"), calls);
    }

    private <T> T recorder(Class<T> type) {
        // A nested type such as VastElementPresenter.Listener gets its simple name as a prefix, so
        // the listener's onRenderProcessGone is told apart from the presenter's. A top-level type
        // gets no prefix.
        String prefix = type.getEnclosingClass() == null ? "" : type.getSimpleName() + ".";
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(prefix + method.getName());
                    // Returning null works for void and object return types. A call to a method
                    // returning a primitive, such as isValidUrl, would throw a
                    // NullPointerException from the proxy.
                    return null;
                }));
    }
}
