/*
 * Describes a banner ad request by publisher id, ad space id and optional size. It supplies the
 * parameter list and presenter class the core strategy needs, with value-based equals and hashCode
 * so equal requests hash alike.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.io.Serializable;
import java.util.Arrays;

final class BannerAdTypeStrategy extends CoreAdTypeStrategy {
    /**
     * May be null; a null size drops out of getParams and contributes 0 to hashCode.
     */
    private final BannerAdSize adSize;

    BannerAdTypeStrategy(String publisherId, String adSpaceId, BannerAdSize adSize) {
        super(publisherId, adSpaceId);
        this.adSize = adSize;
    }

    @Override
    protected final Iterable getParams() {
        // With no size the list is [publisherId, adSpaceId]; with a size its ordinal is appended,
        // so a size with ordinal 2 gives [publisherId, adSpaceId, 2].
        return this.adSize == null ? Arrays.asList(new String[]{this.publisherId, this.adSpaceId}) : Arrays.asList(new Serializable[]{this.publisherId, this.adSpaceId, Integer.valueOf(this.adSize.ordinal())});
    }

    @Override
    public final Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BannerAdTypeStrategy bannerAdTypeStrategy = (BannerAdTypeStrategy) obj;
        if (!this.publisherId.equals(bannerAdTypeStrategy.publisherId)) {
            return false;
        }
        if (!this.adSpaceId.equals(bannerAdTypeStrategy.adSpaceId)) {
            return false;
        }
        // Sizes are compared by reference, which also treats two null sizes as equal.
        if (this.adSize != bannerAdTypeStrategy.adSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // publisherId and adSpaceId are dereferenced here and in equals, so both must be non-null.
        return (this.publisherId.hashCode() * 31 + this.adSpaceId.hashCode()) * 31 + (this.adSize != null ? this.adSize.hashCode() : 0);
    }
}
