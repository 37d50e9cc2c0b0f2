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

        _$$Lambda$V722nDEY5huhN81wli5TVgQa388.INSTANCE.accept(presenter);
        _$$Lambda$_l282i90sTPHwuuRhgN3TLQFYyI.INSTANCE.accept(presenter);
        _$$Lambda$3Byxabq5gXMIvgW7YAGdm8FLRAk.INSTANCE.accept(presenter);
        _$$Lambda$E_90SmWMjzssnZ_rzw1WO3aCUDk.INSTANCE.accept(presenter);
        _$$Lambda$Wo29_FbsJyHmih_Egfg7YrSdOlk.INSTANCE.accept(presenter);
        _$$Lambda$ZYG3zl19ehiXJxD0lLZ5rSa7jbI.INSTANCE.accept(listener);
        _$$Lambda$k__4PMag9ZoV_6iAJ3PP2g_68so.INSTANCE.accept(listener);

        assertEquals(List.of("onContentStartedToLoad", "onContentLoaded", "onConfigurationChanged",
                "onRenderProcessGone", "detachView", "Listener.onVastElementRendered",
                "Listener.onRenderProcessGone"), calls);
    }

    private <T> T recorder(Class<T> type) {
        String prefix = type.getEnclosingClass() == null ? "" : type.getSimpleName() + ".";
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(prefix + method.getName());
                    return null;
                }));
    }
}
