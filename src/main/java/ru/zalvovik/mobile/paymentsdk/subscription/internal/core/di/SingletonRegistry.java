/*
 * Process-wide cache of one instance per class, built by a factory on first request and held in a
 * concurrent map.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public abstract class SingletonRegistry
{
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static <T> T getOrCreate(Class<T> cls, Function0<? extends T> factory) {
        ConcurrentHashMap registry = cache;
        Object cached = registry.get(cls);
        if (cached != null) {
            return (T) cached;
        }
        // Concurrent first calls may each run the factory; putIfAbsent keeps whichever result
        // landed first.
        Object created = factory.invoke();
        Object existing = registry.putIfAbsent(cls, created);
        return (T) (existing == null ? created : existing);
    }
}
