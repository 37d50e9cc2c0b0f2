package com.smaato.sdk.richmedia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RichMediaHoldersTest {
    private final List<String> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }

    @Test
    public void eachHolderMakesItsCall() {
        RichMediaWebView.Callback callback = recorder(RichMediaWebView.Callback.class);
        _$$Lambda$L14kfwa0l1zsvAGZIyaguiHFWzE.INSTANCE.accept(callback);
        _$$Lambda$l3UkVyLdA8nZg35COCp9BoswidI.INSTANCE.accept(callback);
        _$$Lambda$qPQpBRepVvgjAy5lJxghA1FVBsc.INSTANCE.accept(callback);
        _$$Lambda$83SwcdXIyxy0mQX9UE0wcqcKCyA.INSTANCE.accept(recorder(ClosableView.OnCloseClickListener.class));
        assertEquals(Arrays.asList("onWebViewLoaded", "onRenderProcessGone", "onWebViewClicked", "onCloseClick"), calls);

        RichMediaWebView webView = new RichMediaWebView(RuntimeEnvironment.getApplication());
        _$$Lambda$yTIGBfm0jm_ViFU6QKdQMNCjZXU.INSTANCE.accept(webView);
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
