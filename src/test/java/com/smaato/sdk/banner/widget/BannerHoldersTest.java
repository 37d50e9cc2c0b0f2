/*
 * Checks that each banner holder singleton forwards to exactly one method of its target, using
 * recording proxies so the call names can be compared in order.
 */
package com.smaato.sdk.banner.widget;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.ad.BannerAdPresenter;

import com.sdkhost.CallRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerHoldersTest {
    private final CallRecorder recorder = new CallRecorder();

    @Test
    public void eachHolderMakesItsCall() {
        BannerView view = recorder.of(BannerView.class);
        // The four post-event holders share one proxied view, so their calls land in the
        // recorder's single list in this order.
        PostAdLoadedConsumer.INSTANCE.accept(view);
        PostAdImpressionConsumer.INSTANCE.accept(view);
        PostAdClickedConsumer.INSTANCE.accept(view);
        PostAdTtlExpiredConsumer.INSTANCE.accept(view);
        BannerViewLoaderConsumer.INSTANCE.accept(recorder.of(BannerViewLoader.class));
        AdPresenterReleaseConsumer.INSTANCE.accept(recorder.of(BannerAdPresenter.class));
        // The list also works as a count, since an extra or missing call by any holder would
        // lengthen or shift it.
        assertEquals(Arrays.asList("postAdLoaded", "postAdImpression", "postAdClicked", "postAdTtlExpired",
                "process", "release"), recorder.calls);
    }
}
