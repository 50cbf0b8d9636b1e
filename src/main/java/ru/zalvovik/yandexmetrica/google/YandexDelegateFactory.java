/*
 * Builds the push-initialising resolver for a given Context; the context is only stored here, and
 * setup waits until resolve runs.
 */
package ru.zalvovik.yandexmetrica.google;

import android.content.Context;

import ru.zalvovik.core.delegate.DelegateResolver;

public final class YandexDelegateFactory {

    public static final YandexDelegateFactory INSTANCE = new YandexDelegateFactory();

    public final DelegateResolver createDelegate(Context context) {
        return new YandexPushDelegate(context);
    }
}
