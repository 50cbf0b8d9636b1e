/*
 * Sizes and loads an inline banner whose width is the screen width in dp minus padding on both
 * sides and whose height is capped at 100 dp. The unit id and request parameters come from the
 * placement. The mask overload fills defaults for omitted arguments.
 */
package ru.zalvovik.newwallet.utils;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;


public abstract class BannerAdHelper {

    public static final String adVersion;

    public static final String getAdVersion() {
        return adVersion;
    }

    public static final void loadBannerAd(
            BannerAdView view,
            AdPlacement placement,
            int horizontalPaddingDp,
            AdEventListenerDefaults listener
    ) {
        int screenWidthDp = Units.INSTANCE.pxToDp(
                view.getResources().getDisplayMetrics().widthPixels
        );

        // Example: a 400 dp wide screen with 16 dp padding gives a 368 dp wide slot.
        view.setAdSize(BannerAdSize.inlineSize(
                view.getContext(),
                screenWidthDp - horizontalPaddingDp * 2,
                100
        ));

        view.setAdUnitId(placement.getAdUnitId());

        // A null listener leaves any listener already set on the view in place.
        if (listener != null) {
            view.setBannerAdEventListener(listener);
        }

        view.loadAd(
                new AdRequest.Builder().setParameters(placement.getParams()).build()
        );
    }

    public static void loadBannerAd(
            BannerAdView view,
            AdPlacement placement,
            int horizontalPaddingDp,
            AdEventListenerDefaults listener,
            int defaultsMask,
            Object marker
    ) {
        // Bit 2 of the mask forces 20 dp padding and bit 4 drops the listener; bit 1 is not read,
        // and marker is ignored.
        loadBannerAd(
                view,
                placement,
                (defaultsMask & 2) != 0 ? 20 : horizontalPaddingDp,
                (defaultsMask & 4) != 0 ? null : listener
        );
    }

    static {
        // Strips the dots, so adVersion becomes "2422".
        adVersion = "2.42.2".replace(".", "");
    }
}
