/*
 * Holds a Context and starts Yandex Metrica push only when resolve is called, then returns Unit
 * without suspending.
 */
package ru.zalvovik.yandexmetrica.google;

import android.content.Context;

import com.yandex.metrica.push.YandexMetricaPush;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.zalvovik.core.delegate.DelegateResolver;

public final class YandexPushDelegate implements DelegateResolver {

    public final Context context;

    public YandexPushDelegate(Context context) {
        this.context = context;
    }

    @Override
    public Object resolve(Continuation continuation) {
        // Uses the context captured at construction and runs on every resolve call, with no check
        // for an earlier one.
        YandexMetricaPush.init(context);
        return Unit.INSTANCE;
    }
}
