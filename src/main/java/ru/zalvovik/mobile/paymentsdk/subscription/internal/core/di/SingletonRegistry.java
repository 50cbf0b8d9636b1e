package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public abstract class SingletonRegistry
{
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Same rule as ScopeRegistry: the factory may run more than once, only the first stored value
     * is returned, and a null result throws NullPointerException.
     */
    public static <T> T getOrCreate(Class<T> cls, Function0<? extends T> factory) {
        ConcurrentHashMap registry = cache;
        Object obj = registry.get(cls);
        if (obj != null) {
            return (T) obj;
        }
        Object created = factory.invoke();
        Object putIfAbsent = registry.putIfAbsent(cls, created);
        return (T) (putIfAbsent == null ? created : putIfAbsent);
    }
}
