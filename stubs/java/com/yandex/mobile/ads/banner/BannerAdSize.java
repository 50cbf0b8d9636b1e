// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the members the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** Size of a banner in dp. */
public final class BannerAdSize {

    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as given and at most maxHeight dp high. */
    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(Math.max(0, width), Math.max(0, maxHeight));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
