/*
 * Gives empty default bodies to five banner callbacks, so a listener passed to BannerAdHelper
 * implements only the ones it uses; any other BannerAdEventListener methods must still be written.
 */
package ru.zalvovik.newwallet.utils;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface AdEventListenerDefaults extends BannerAdEventListener {

    @Override
    default void onAdClicked() {}

    @Override
    default void onLeftApplication() {}

    @Override
    default void onReturnedToApplication() {}

    @Override
    default void onImpression(ImpressionData impressionData) {}

    @Override
    default void onAdFailedToLoad(AdRequestError adRequestError) {}
}
