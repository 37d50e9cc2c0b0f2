/*
 * Base for ad type strategies that hold a publisher id and an ad space id. Subclasses must supply
 * the request params and the presenter class.
 */
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.Objects;

public abstract class CoreAdTypeStrategy {
    protected final String publisherId;
    protected final String adSpaceId;

    protected CoreAdTypeStrategy(String publisherId, String adSpaceId) {
        // Both ids are required: a null throws NullPointerException during construction.
        this.publisherId = Objects.requireNonNull(publisherId);
        this.adSpaceId = Objects.requireNonNull(adSpaceId);
    }

    protected abstract Iterable getParams();

    public abstract Class<? extends AdPresenter> getAdPresenterClass();
}
