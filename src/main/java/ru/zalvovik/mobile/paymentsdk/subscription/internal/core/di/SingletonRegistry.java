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
    public static Object getOrCreate(Class cls, Function0 factory) {
        ConcurrentHashMap registry = cache;
        Object obj = registry.get(cls);
        if (obj != null) {
            return obj;
        }
        Object created = factory.invoke();
        Object putIfAbsent = registry.putIfAbsent(cls, created);
        return putIfAbsent == null ? created : putIfAbsent;
    }
}
