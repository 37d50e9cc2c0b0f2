/*
 * Marks banner presenters as ad presenters, adding no methods beyond release.
 */
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
}
