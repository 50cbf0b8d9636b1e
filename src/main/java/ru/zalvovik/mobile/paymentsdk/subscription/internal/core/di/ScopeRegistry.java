/*
 * Keeps one instance per scope key and class in a shared two-level concurrent map, building it
 * with a caller-supplied factory on first request. Both levels use putIfAbsent, so callers that
 * race settle on the first value stored.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public abstract class ScopeRegistry
{
    // Scope key -> (class -> instance)
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static <T> T getOrCreate(String scopeKey, Class<T> cls, Function1<? super String, ? extends T> factory) {
        ConcurrentHashMap registry = cache;
        Object scope = registry.get(scopeKey);
        if (scope == null) {
            scope = new ConcurrentHashMap();
            // Another thread may have stored a scope map for this key first; reusing its map keeps
            // every class of the scope in one place.
            Object existingScope = registry.putIfAbsent(scopeKey, scope);
            if (existingScope != null) {
                scope = existingScope;
            }
        }
        ConcurrentHashMap scopeMap = (ConcurrentHashMap) scope;
        Object instance = scopeMap.get(cls);
        if (instance == null) {
            // The factory gets the scope key. Under contention it can run more than once, but only
            // the first stored result is kept and returned.
            instance = factory.invoke(scopeKey);
            Object existingInstance = scopeMap.putIfAbsent(cls, instance);
            if (existingInstance != null) {
                instance = existingInstance;
            }
        }
        return (T) instance;
    }
}
