// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the members the app calls.
package com.yandex.mobile.ads.common;

/** Data of one shown ad. */
public interface ImpressionData {
    String getRawData();
}
