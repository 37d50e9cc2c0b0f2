package com.smaato.sdk.banner.widget;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.ad.BannerAdPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerHoldersTest {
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
        BannerView view = recorder(BannerView.class);
        PostAdLoadedConsumer.INSTANCE.accept(view);
        PostAdImpressionConsumer.INSTANCE.accept(view);
        PostAdClickedConsumer.INSTANCE.accept(view);
        PostAdTtlExpiredConsumer.INSTANCE.accept(view);
        BannerViewLoaderConsumer.INSTANCE.accept(recorder(BannerViewLoader.class));
        AdPresenterReleaseConsumer.INSTANCE.accept(recorder(BannerAdPresenter.class));
        assertEquals(Arrays.asList("postAdLoaded", "postAdImpression", "postAdClicked", "postAdTtlExpired",
                "process", "release"), calls);
    }
}
