/*
 * Static Dagger provider that passes the Context to the factory and throws through
 * checkNotNullFromProvides on a null resolver; each call yields a new YandexPushDelegate.
 */
package ru.zalvovik.yandexmetrica.google;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.core.delegate.DelegateResolver;

public abstract class YandexDelegateProvider implements Factory {

    public static DelegateResolver provideDelegate(Context context) {
        return Preconditions.checkNotNullFromProvides(YandexDelegateFactory.INSTANCE.createDelegate(context));
    }
}
