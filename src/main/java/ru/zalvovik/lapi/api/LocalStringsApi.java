/*
 * Contract for looking up localized strings by id with a parameter map, and for loading them
 * asynchronously.
 */
package ru.zalvovik.lapi.api;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public interface LocalStringsApi {

    String getString(String id, Map<String, Object> params);

    Object loadStrings(Continuation<? super Boolean> continuation);

    default String getString(String id) {
        return getString(id, MapsKt.emptyMap());
    }
}
