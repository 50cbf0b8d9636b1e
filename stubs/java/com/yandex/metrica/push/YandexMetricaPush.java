// Stand-in for AppMetrica Push SDK (com.yandex.metrica.push): start of the push module for the given app context.
package com.yandex.metrica.push;

import android.content.Context;

public final class YandexMetricaPush {
    private static volatile Context appContext;

    private YandexMetricaPush() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Whether init has run in this process. */
    public static boolean isInitialized() {
        return appContext != null;
    }
}
