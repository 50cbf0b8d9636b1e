/*
 * Two request verbs, each exposing its name string through getMethod. getEntries returns the
 * constants as a list built once from values().
 */
package ru.zalvovik.features.captcha.api.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpMethod {
    POST("POST"),
    GET("GET");

    private final String method;
    /**
     * Built once when the class loads, so every getEntries call returns the same list.
     */
    private static final EnumEntries<HttpMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());

    HttpMethod(String method) {
        this.method = method;
    }

    public final String getMethod() {
        return this.method;
    }

    public static EnumEntries<HttpMethod> getEntries() {
        return $ENTRIES;
    }
}
